package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.OrderListContract;
import com.evtezo.djm.mvp.model.MyOrdersModel;

import dagger.Binds;
import dagger.Module;

/**
 * Model 层的 Module, 将 MyOrdersModel 绑定为 OrderListContract.OrderListModel 的实现
 */
@Module
public abstract class MyOrdersBindingModule {

  @Binds
  abstract OrderListContract.OrderListModel bindOrdersModel(MyOrdersModel my);
}
