package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.SetWithdrawalPwdModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.ui.activity.SetWithdrawalPwdActivity;

import dagger.Component;

/**
 * Injects the presenter into SetWithdrawalPwdActivity.
 */
@ActivityScope
@Component(modules = SetWithdrawalPwdModule.class, dependencies = AppComponent.class)
public interface SetWithdrawalPwdComponent {
    /**
     * Built from SetWithdrawalPwdModule and AppComponent, and scoped objects are shared only
     * within one component instance.
     */
    void inject(SetWithdrawalPwdActivity setWithdrawalPwdActivity);
}
