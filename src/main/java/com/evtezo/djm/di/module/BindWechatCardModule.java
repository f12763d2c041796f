/*
 * Abstract Dagger module that binds WechatBindContract.Model to BindWechatCardModel.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.WechatBindContract;
import com.evtezo.djm.mvp.model.BindWechatCardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BindWechatCardModule {
    @Binds
    abstract WechatBindContract.Model providePresenter(BindWechatCardModel model);
}
