/*
 * Abstract Dagger module that binds PwdContract.Model to ChangePwdModel.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.PwdContract;
import com.evtezo.djm.mvp.model.ChangePwdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChangePwdModule {
    @Binds
    abstract PwdContract.Model providePresenter(ChangePwdModel model);
}
