package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.FollowPraiseContract;
import com.evtezo.djm.mvp.model.DynamicFollowModel;

import dagger.Binds;
import dagger.Module;

/**
 * Model 层的 Module, 将 DynamicFollowModel 绑定为 FollowPraiseContract.Model 的实现
 */
@Module
public abstract class DynamicFollowBindingModule {

  @Binds
  abstract FollowPraiseContract.Model bindFollowModel(DynamicFollowModel my);
}
