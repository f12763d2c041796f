package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.LivePushContract;
import com.evtezo.djm.mvp.model.OpenLiveModel;

import dagger.Binds;
import dagger.Module;

/**
 * Model 层的 Module, 将 OpenLiveModel 绑定为 LivePushContract.LivePushModel 的实现
 */
@Module
public abstract class OpenLiveBindingModule {

  @Binds
  abstract LivePushContract.LivePushModel bindOpenLiveModel(OpenLiveModel my);
}
