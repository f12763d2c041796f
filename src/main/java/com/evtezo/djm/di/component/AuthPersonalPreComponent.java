/*
 * Activity-scoped Dagger component that draws bindings from AppComponent and AuthPersonalPreModule
 * to fill the injected fields of an AuthPersonalPreActivity passed to inject.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.AuthPersonalPreModule;
import com.evtezo.djm.mvp.ui.activity.AuthPersonalPreActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {AuthPersonalPreModule.class})
public interface AuthPersonalPreComponent {
    void inject(AuthPersonalPreActivity authPersonalPreActivity);
}
