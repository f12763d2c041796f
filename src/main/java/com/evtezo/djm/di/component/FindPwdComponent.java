package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.FindPWDModule;
import com.evtezo.djm.mvp.ui.activity.FindPWDActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Injects the find-password activity.
 */
@ActivityScope
@Component(modules = FindPWDModule.class, dependencies = AppComponent.class)
public interface FindPwdComponent {
    /**
     * ActivityScope bindings from FindPWDModule are cached per component; app-wide objects come
     * from AppComponent.
     */
    void inject(FindPWDActivity findPWDActivity);
}
