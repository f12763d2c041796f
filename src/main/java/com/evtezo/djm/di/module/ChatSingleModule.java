/*
 * Abstract Dagger module that binds ChatContract.Model to ChatSingleModel.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.ChatContract;
import com.evtezo.djm.mvp.model.ChatSingleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChatSingleModule {
    @Binds
    abstract ChatContract.Model providePresenter(ChatSingleModel model);
}
