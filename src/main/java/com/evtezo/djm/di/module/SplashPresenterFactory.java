/*
 * Supplies SplashAdContract.Model to Dagger: get() takes a SplashModel from modelProvider, passes
 * it to SplashModule.bindModel, and null-checks the result. No instance is kept here, so each
 * get() repeats the lookup.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.model.SplashModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashPresenterFactory implements Factory<com.evtezo.djm.mvp.contract.SplashAdContract.Model> {
  private final SplashModule module;

  /**
   * Resolved before bindModel on every get().
   */
  private final Provider<SplashModel> modelProvider;

  public SplashPresenterFactory(SplashModule module, Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SplashPresenterFactory create(SplashModule module,
                                              Provider<SplashModel> modelProvider) {
    return new SplashPresenterFactory(module, modelProvider);
  }

  public static com.evtezo.djm.mvp.contract.SplashAdContract.Model provideInstance(
      SplashModule module, SplashModel model) {
    com.evtezo.djm.mvp.contract.SplashAdContract.Model proxyInstance = module.bindModel(model);
    // Since bindModel returns its argument, this throws NullPointerException only when
    // modelProvider yields null.
    return Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.evtezo.djm.mvp.contract.SplashAdContract.Model get() {
    return provideInstance(module, modelProvider.get());
  }
}
