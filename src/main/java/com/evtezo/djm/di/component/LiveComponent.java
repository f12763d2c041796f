package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.LiveModule;
import com.evtezo.djm.mvp.ui.activity.LiveActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Injects the live room activity.
 */
@ActivityScope
@Component(modules = LiveModule.class, dependencies = AppComponent.class)
public interface LiveComponent {
    /**
     * ActivityScope bindings from LiveModule are cached per component; app-wide objects come from
     * AppComponent.
     */
    void inject(LiveActivity liveActivity);
}
