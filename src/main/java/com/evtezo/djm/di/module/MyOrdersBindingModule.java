package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.MyOrdersContract;
import com.evtezo.djm.mvp.model.MyOrdersModel;

import dagger.Binds;
import dagger.Module;

/**
 * Model 层的 Module, 将 MyOrdersModel 绑定为 MyOrdersContract.Model 的实现
 */
@Module
public abstract class MyOrdersBindingModule {

  @Binds
  abstract MyOrdersContract.Model bindOrdersModel(MyOrdersModel my);
}
