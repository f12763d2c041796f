package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.OrderContract;
import com.evtezo.djm.mvp.model.OrdersModel;

import dagger.Binds;
import dagger.Module;

/**
 * Model 层的 Module, 将 OrdersModel 绑定为 OrderContract.Model 的实现
 */
@Module
public abstract class OrdersBindingModule {

  @Binds
  abstract OrderContract.Model bindOrdersModel(OrdersModel my);
}
