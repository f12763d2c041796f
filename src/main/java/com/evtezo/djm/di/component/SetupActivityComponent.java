package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.SetupModule;
import com.evtezo.djm.mvp.ui.activity.SetupActivity;

import dagger.Component;

/**
 * Injects the presenter into SetupActivity.
 */
@ActivityScope
@Component(modules = SetupModule.class, dependencies = AppComponent.class)
public interface SetupActivityComponent {
    /**
     * Implemented by SetupComponent, which keeps one presenter per component instance.
     */
    void inject(SetupActivity setupActivity);
}
