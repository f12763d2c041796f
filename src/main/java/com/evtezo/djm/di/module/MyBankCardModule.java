/*
 * Dagger module that exposes the BankCardContract.BankCardView given to its constructor and the
 * injected MyBankCardModel as BankCardContract.BankCardModel, both activity-scoped.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.BankCardContract;
import com.evtezo.djm.mvp.model.MyBankCardModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyBankCardModule {

    /**
     * Set once in the constructor; getView returns this same reference on every call.
     */
    private BankCardContract.BankCardView view;

    public MyBankCardModule(BankCardContract.BankCardView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BankCardContract.BankCardView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BankCardContract.BankCardModel providePresenter(MyBankCardModel model) {
        return  model;
    }



}
