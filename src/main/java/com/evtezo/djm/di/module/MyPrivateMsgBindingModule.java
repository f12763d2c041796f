package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.MyPrivateMsgContract;
import com.evtezo.djm.mvp.model.MyPrivateMsgModel;

import dagger.Binds;
import dagger.Module;

/**
 * Model 层的 Module, 将 MyPrivateMsgModel 绑定为 MyPrivateMsgContract.Model 的实现
 */
@Module
public abstract class MyPrivateMsgBindingModule {

  @Binds
  abstract MyPrivateMsgContract.Model bindPrivateMsgModel(MyPrivateMsgModel my);
}
