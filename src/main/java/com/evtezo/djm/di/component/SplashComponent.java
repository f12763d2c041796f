/*
 * Activity-scoped Dagger component that injects SplashActivity from SplashModule bindings and the
 * dependencies AppComponent exposes.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.SplashModule;
import com.evtezo.djm.mvp.ui.activity.SplashActivity;

import dagger.Component;

@Component(
        modules = {SplashModule.class},
        dependencies = {AppComponent.class}
)
@ActivityScope
public interface SplashComponent {
    void inject(SplashActivity activity);
}
