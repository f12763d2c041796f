package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.VideoDraModule;
import com.evtezo.djm.mvp.ui.activity.VideoDraActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Injects the video draft activity.
 */
@ActivityScope
@Component(modules = VideoDraModule.class, dependencies = AppComponent.class)
public interface VideoDraComponent {
    /**
     * Activity-scoped; bindings come from VideoDraModule and whatever AppComponent exposes.
     */
    void inject(VideoDraActivity videoDraActivity);
}
