/*
 * Builds a BankCardContract2.Model on each get() call by taking a BindBankCardModel from its
 * provider and passing it through BindBankCardModule.providePresenter. The static create and
 * providePresenter helpers let callers build the factory, or run the module method directly
 * without one.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.BankCardContract2;
import com.evtezo.djm.mvp.model.BindBankCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindBankCardPresenterFactory implements Factory<BankCardContract2.Model> {
  private final BindBankCardModule module;

  /**
   * Queried once per get() call; this factory keeps no result of its own between calls.
   */
  private final Provider<BindBankCardModel> modelProvider;

  public BindBankCardPresenterFactory(
      BindBankCardModule module, Provider<BindBankCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static BindBankCardPresenterFactory create(
      BindBankCardModule module, Provider<BindBankCardModel> modelProvider) {
    return new BindBankCardPresenterFactory(module, modelProvider);
  }

  public static BankCardContract2.Model providePresenter(
      BindBankCardModule instance, BindBankCardModel model) {
    // A null from the module method becomes a NullPointerException carrying the message below
    // instead of being returned.
    return Preconditions.checkNotNull(
        instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BankCardContract2.Model get() {
    return providePresenter(module, modelProvider.get());
  }
}
