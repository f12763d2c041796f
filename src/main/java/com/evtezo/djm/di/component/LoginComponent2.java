/*
 * Declares an activity-scoped component that combines AppComponent's bindings with LoginModule's
 * and injects them into a LoginActivity.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.LoginModule;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {LoginModule.class})
public interface LoginComponent2 {
    void inject(LoginActivity loginActivity);
}
