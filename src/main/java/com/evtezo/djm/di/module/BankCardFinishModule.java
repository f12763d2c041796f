/*
 * Keeps the NullContract.View2 passed to the constructor and provides it, along with a
 * NullContract.Model backed by BankCardFinishModel. Both are ActivityScope bindings, so within one
 * component each is returned once and then reused.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.NullContract;
import com.evtezo.djm.mvp.model.BankCardFinishModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BankCardFinishModule {
    private NullContract.View2 view;

    /**
     * 构建BankCardFinishModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BankCardFinishModule(NullContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NullContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NullContract.Model provideBankCardFinishPresenter(BankCardFinishModel model) {
        return model;
    }
}
