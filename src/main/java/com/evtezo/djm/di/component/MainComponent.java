package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.MainModule;
import com.evtezo.djm.mvp.ui.activity.MainActivity;

import dagger.Component;

/**
 * Injects the presenter into MainActivity.
 */
@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    /**
     * Needs a MainModule and an AppComponent at build time, and the presenter is cached per
     * component instance.
     */
    void inject(MainActivity mainActivity);
}
