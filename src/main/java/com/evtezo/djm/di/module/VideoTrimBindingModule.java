package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.PushLongVideoContract;
import com.evtezo.djm.mvp.model.TXUGCVideoTrimModel;

import dagger.Binds;
import dagger.Module;

/**
 * Model 层的 Module, 将 TXUGCVideoTrimModel 绑定为 PushLongVideoContract.Model 的实现
 */
@Module
public abstract class VideoTrimBindingModule {

  @Binds
  abstract PushLongVideoContract.Model bindTrimModel(TXUGCVideoTrimModel my);
}
