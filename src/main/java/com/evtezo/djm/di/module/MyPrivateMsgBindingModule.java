package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.StubContract;
import com.evtezo.djm.mvp.model.MyPrivateMsgModel;

import dagger.Binds;
import dagger.Module;

/**
 * Model 层的 Module, 将 MyPrivateMsgModel 绑定为 StubContract.StubModel 的实现
 */
@Module
public abstract class MyPrivateMsgBindingModule {

  @Binds
  abstract StubContract.StubModel bindPrivateMsgModel(MyPrivateMsgModel my);
}
