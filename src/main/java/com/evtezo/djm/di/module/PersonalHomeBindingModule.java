package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.PostListContract;
import com.evtezo.djm.mvp.model.PersonalHomePageItemModel;

import dagger.Binds;
import dagger.Module;

/**
 * Model 层的 Module, 将 PersonalHomePageItemModel 绑定为 PostListContract.Model 的实现
 */
@Module
public abstract class PersonalHomeBindingModule {

  @Binds
  abstract PostListContract.Model bindHomeItemModel(PersonalHomePageItemModel my);
}
