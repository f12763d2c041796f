package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.HomeListContract2;
import com.evtezo.djm.mvp.model.ShortVideoPreviewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Model 层的 Module, 将 ShortVideoPreviewModel 绑定为 HomeListContract2.Model 的实现
 */
@Module
public abstract class ShortVideoPreviewBindingModule {

  /**
   * Lets HomeListContract2.Model injections receive ShortVideoPreviewModel. Only one binding for
   * that interface may exist per component.
   */
  @Binds
  abstract HomeListContract2.Model bindPreviewModel(ShortVideoPreviewModel my);
}
