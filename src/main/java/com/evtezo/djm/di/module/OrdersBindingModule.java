package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.OrdersContract;
import com.evtezo.djm.mvp.model.OrdersModel;

import dagger.Binds;
import dagger.Module;

/**
 * Model 层的 Module, 将 OrdersModel 绑定为 OrdersContract.Model 的实现
 */
@Module
public abstract class OrdersBindingModule {

  @Binds
  abstract OrdersContract.Model bindOrdersModel(OrdersModel my);
}
