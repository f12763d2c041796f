/*
 * Activity-scoped component that injects HomeDetailActivity using HomeDetailModule bindings and
 * the services exposed by AppComponent.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.HomeDetailModule;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;

import dagger.Component;

@Component(modules = HomeDetailModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface HomeDetailComponent {
    void inject(HomeDetailActivity homeDetailActivity);
}
