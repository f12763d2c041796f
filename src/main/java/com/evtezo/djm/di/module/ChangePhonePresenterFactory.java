/*
 * Produces a PhoneContract.Model on each get() call by fetching a ChangePhoneModel from its
 * provider and running ChangePhoneModule.providePresenter on it. The static create and
 * providePresenter methods let callers build the factory, or call the module method without one.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.PhoneContract;
import com.evtezo.djm.mvp.model.ChangePhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePhonePresenterFactory implements Factory<PhoneContract.Model> {
  private final ChangePhoneModule module;

  /**
   * Asked for a fresh value on every get(); this factory caches nothing itself.
   */
  private final Provider<ChangePhoneModel> modelProvider;

  public ChangePhonePresenterFactory(
      ChangePhoneModule module, Provider<ChangePhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ChangePhonePresenterFactory create(
      ChangePhoneModule module, Provider<ChangePhoneModel> modelProvider) {
    return new ChangePhonePresenterFactory(module, modelProvider);
  }

  public static PhoneContract.Model providePresenter(
      ChangePhoneModule instance, ChangePhoneModel model) {
    // A null result from the module becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PhoneContract.Model get() {
    return providePresenter(module, modelProvider.get());
  }
}
