/*
 * Builds DynamicContract.Model on demand for Dagger-generated code and applies the null check
 * Dagger requires of @Provides results.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.model.DynamicModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for DynamicContract.Model. It resolves DynamicModel through modelProvider
 * and passes it to DynamicModule.bindModel.
 */
public final class DynamicPresenterFactory implements Factory<com.evtezo.djm.mvp.contract.DynamicContract.Model> {
  private final DynamicModule module;

  /**
   * Queried afresh on every get(); whether it returns a shared DynamicModel is decided by the
   * provider, not by this class.
   */
  private final Provider<DynamicModel> modelProvider;

  public DynamicPresenterFactory(DynamicModule module, Provider<DynamicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static DynamicPresenterFactory create(DynamicModule module,
      Provider<DynamicModel> modelProvider) {
    return new DynamicPresenterFactory(module, modelProvider);
  }

  public static com.evtezo.djm.mvp.contract.DynamicContract.Model provideInstance(
      DynamicModule module, DynamicModel model) {
    // bindModel returns its argument unchanged, so the result is the same DynamicModel object.
    com.evtezo.djm.mvp.contract.DynamicContract.Model proxyInstance = module.bindModel(model);
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.evtezo.djm.mvp.contract.DynamicContract.Model get() {
    return provideInstance(module, modelProvider.get());
  }
}
