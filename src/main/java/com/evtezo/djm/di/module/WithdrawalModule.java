/*
 * Dagger module in which provideWithdrawalView returns the constructor's WithdrawView as is, and
 * WithdrawalModel is exposed as WithdrawContract.WithdrawModel, with both scoped to the activity
 * component.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.WithdrawContract;
import com.evtezo.djm.mvp.model.WithdrawalModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawalModule {

    private WithdrawContract.WithdrawView view;

    public WithdrawalModule(WithdrawContract.WithdrawView view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    WithdrawContract.WithdrawView provideWithdrawalView(){
        return view;
    }

    @ActivityScope
    @Provides
    WithdrawContract.WithdrawModel provideWithdrawalContract(WithdrawalModel model){
        return model;
    }
}
