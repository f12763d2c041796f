/*
 * Supplies PushShortVideoContract.Model to Dagger: get() resolves a TXUGCShortVideoTrimModel
 * through modelProvider, passes it to TrimModule.bindModel, and null-checks what comes back.
 * Nothing is cached in this class.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.model.TXUGCShortVideoTrimModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrimPresenterFactory implements Factory<com.evtezo.djm.mvp.contract.PushShortVideoContract.Model> {
  private final TrimModule module;

  /**
   * Asked for a model on every get(); whether that model is shared is up to the provider.
   */
  private final Provider<TXUGCShortVideoTrimModel> modelProvider;

  public TrimPresenterFactory(TrimModule module,
                              Provider<TXUGCShortVideoTrimModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TrimPresenterFactory create(TrimModule module,
                                            Provider<TXUGCShortVideoTrimModel> modelProvider) {
    return new TrimPresenterFactory(module, modelProvider);
  }

  public static com.evtezo.djm.mvp.contract.PushShortVideoContract.Model provideInstance(
      TrimModule module, TXUGCShortVideoTrimModel model) {
    com.evtezo.djm.mvp.contract.PushShortVideoContract.Model proxyInstance = module.bindModel(model);
    // bindModel returns its argument, so a NullPointerException here means modelProvider supplied
    // null.
    return Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.evtezo.djm.mvp.contract.PushShortVideoContract.Model get() {
    return provideInstance(module, modelProvider.get());
  }
}
