/*
 * Declares the activity-scoped Dagger component that injects ChangePhoneActivity, drawing on
 * ChangePhoneModule and on AppComponent, which it depends on; no custom builder is declared.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.ui.activity.ChangePhoneActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {com.evtezo.djm.di.module.ChangePhoneModule.class}, dependencies = {AppComponent.class})
public interface ChangePhoneComponent {

    void inject(ChangePhoneActivity activity);
}
