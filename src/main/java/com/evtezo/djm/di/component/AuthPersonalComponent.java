package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.AuthPersonalModule;
import com.evtezo.djm.mvp.ui.activity.AuthPersonalActivity;

import dagger.Component;

/**
 * Injects the presenter into AuthPersonalActivity.
 */
@ActivityScope
@Component(modules = AuthPersonalModule.class, dependencies = AppComponent.class)
public interface AuthPersonalComponent {
    /**
     * Implemented by DaggerAuthPersonalComponent, which needs an AuthPersonalModule as well as
     * AppComponent.
     */
    void inject(AuthPersonalActivity authPersonalActivity);
}
