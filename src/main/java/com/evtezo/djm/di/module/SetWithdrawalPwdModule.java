/*
 * Abstract Dagger module that binds PasswordContract.Model to SetWithdrawalPwdModel.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.PasswordContract;
import com.evtezo.djm.mvp.model.SetWithdrawalPwdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SetWithdrawalPwdModule {
    @Binds
    abstract PasswordContract.Model providePresenter(SetWithdrawalPwdModel model);
}
