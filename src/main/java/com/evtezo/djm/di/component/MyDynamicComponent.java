/*
 * Declares an activity-scoped Dagger component that injects MyDynamicActivity using
 * MyDynamicModule and the bindings AppComponent exposes.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.MyDynamicModule;
import com.evtezo.djm.mvp.ui.activity.MyDynamicActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyDynamicModule.class, dependencies = AppComponent.class)
public interface MyDynamicComponent {
    void inject(MyDynamicActivity activity);
}
