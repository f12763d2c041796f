package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.AuthModule;
import com.evtezo.djm.mvp.ui.activity.AuthActivity;

import dagger.Component;

/**
 * Injects the presenter into AuthActivity.
 */
@ActivityScope
@Component(modules = AuthModule.class, dependencies = AppComponent.class)
public interface AuthComponent {
    /**
     * Implementations build the presenter on first call and assign it to the activity's presenter
     * field.
     */
    void inject(AuthActivity authActivity);
}
