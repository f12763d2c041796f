/*
 * Creates a BankCardContract.BankCardModel on each get() call by taking a MyBankCardModel from its
 * provider and passing it to MyBankCardModule.providePresenter. The static create and
 * providePresenter helpers let callers build the factory, or run the module method without one.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.BankCardContract;
import com.evtezo.djm.mvp.model.MyBankCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBankCardPresenterFactory implements Factory<BankCardContract.BankCardModel> {
  private final MyBankCardModule module;

  /**
   * Queried once per get() call; the factory stores no result between calls.
   */
  private final Provider<MyBankCardModel> modelProvider;

  public MyBankCardPresenterFactory(
      MyBankCardModule module, Provider<MyBankCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MyBankCardPresenterFactory create(
      MyBankCardModule module, Provider<MyBankCardModel> modelProvider) {
    return new MyBankCardPresenterFactory(module, modelProvider);
  }

  public static BankCardContract.BankCardModel providePresenter(
      MyBankCardModule instance, MyBankCardModel model) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BankCardContract.BankCardModel get() {
    return providePresenter(module, modelProvider.get());
  }
}
