package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.RegisterModule;
import com.evtezo.djm.mvp.ui.activity.RegisterActivity;

import dagger.Component;

/**
 * Injects the presenter into RegisterActivity.
 */
@ActivityScope
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface RegisterComponent {
    /**
     * Activity-scoped bindings from RegisterModule are cached per component instance, not shared
     * across separately built components.
     */
    void inject(RegisterActivity registerActivity);
}
