/*
 * Abstract Dagger module that binds InteractionMsgContract.InteractionMsgModel to
 * MsgInteractionModel.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.InteractionMsgContract;
import com.evtezo.djm.mvp.model.MsgInteractionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MsgInteractionModule {
    @Binds
    abstract InteractionMsgContract.InteractionMsgModel providePresenter(MsgInteractionModel model);
}
