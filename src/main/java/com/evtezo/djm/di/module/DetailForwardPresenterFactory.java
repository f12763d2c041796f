/*
 * Supplies ForwardContract.Model to Dagger: get() pulls a DetailForwardModel from modelProvider,
 * passes it through DetailForwardModule.bindModel, and rejects a null result. Nothing is cached in
 * this class, so each get() resolves the provider and calls the module again.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.model.DetailForwardModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailForwardPresenterFactory implements Factory<com.evtezo.djm.mvp.contract.ForwardContract.Model> {
  private final DetailForwardModule module;

  /**
   * Resolved on every get(), before bindModel runs.
   */
  private final Provider<DetailForwardModel> modelProvider;

  public DetailForwardPresenterFactory(DetailForwardModule module,
                                       Provider<DetailForwardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static DetailForwardPresenterFactory create(DetailForwardModule module,
                                                     Provider<DetailForwardModel> modelProvider) {
    return new DetailForwardPresenterFactory(module, modelProvider);
  }

  public static com.evtezo.djm.mvp.contract.ForwardContract.Model provideInstance(
      DetailForwardModule module, DetailForwardModel model) {
    com.evtezo.djm.mvp.contract.ForwardContract.Model proxyInstance = module.bindModel(model);
    // Throws NullPointerException with this message if bindModel yields null.
    return Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.evtezo.djm.mvp.contract.ForwardContract.Model get() {
    return provideInstance(module, modelProvider.get());
  }
}
