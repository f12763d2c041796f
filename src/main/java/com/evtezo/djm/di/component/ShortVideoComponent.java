package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.ShortVideoModule;
import com.evtezo.djm.mvp.ui.activity.ShortVideoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Injects the short video activity.
 */
@ActivityScope
@Component(modules = ShortVideoModule.class, dependencies = AppComponent.class)
public interface ShortVideoComponent {
    /**
     * Activity-scoped; bindings come from ShortVideoModule and whatever AppComponent exposes.
     */
    void inject(ShortVideoActivity shortVideoActivity);
}
