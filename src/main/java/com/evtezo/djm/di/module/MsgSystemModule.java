/*
 * Abstract Dagger module that binds SystemMsgContract.SystemMsgModel to MsgSystemModel.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.SystemMsgContract;
import com.evtezo.djm.mvp.model.MsgSystemModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MsgSystemModule {
    @Binds
    abstract SystemMsgContract.SystemMsgModel providePresenter(MsgSystemModel model);
}
