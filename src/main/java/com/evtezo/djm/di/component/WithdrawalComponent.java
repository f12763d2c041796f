/*
 * Declares an activity-scoped component that combines AppComponent's bindings with
 * WithdrawalModule's and injects them into a WithdrawalActivity.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.WithdrawalModule;
import com.evtezo.djm.mvp.ui.activity.WithdrawalActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {WithdrawalModule.class}, dependencies = {AppComponent.class})
public interface WithdrawalComponent {
    void inject(WithdrawalActivity withdrawalActivity);
}
