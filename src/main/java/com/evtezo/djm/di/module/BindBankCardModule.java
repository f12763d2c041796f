/*
 * Dagger module that hands out the BankCardContract2.View2 given to its constructor and the
 * injected BindBankCardModel as BankCardContract2.Model, both activity-scoped.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.BankCardContract2;
import com.evtezo.djm.mvp.model.BindBankCardModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BindBankCardModule {

    /**
     * Set once in the constructor; getView returns this same reference each time, even if it is
     * null.
     */
    private BankCardContract2.View2 view;

    public BindBankCardModule(BankCardContract2.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BankCardContract2.View2 getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BankCardContract2.Model providePresenter(BindBankCardModel model) {
        return  model;
    }



}
