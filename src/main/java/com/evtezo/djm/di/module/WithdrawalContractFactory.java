/*
 * Dagger factory for the WithdrawContract.WithdrawModel binding of WithdrawalModule. get() pulls a
 * WithdrawalModel from its provider and passes it to the module's provideWithdrawalContract, which
 * hands it back as the contract type.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.WithdrawContract;
import com.evtezo.djm.mvp.model.WithdrawalModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalContractFactory implements Factory<WithdrawContract.WithdrawModel> {
  private final WithdrawalModule module;

  private final Provider<WithdrawalModel> modelProvider;

  public WithdrawalContractFactory(WithdrawalModule module,
      Provider<WithdrawalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WithdrawContract.WithdrawModel get() {
    return provideWithdrawalContract(module, modelProvider.get());
  }

  public static WithdrawalContractFactory create(WithdrawalModule module,
      Provider<WithdrawalModel> modelProvider) {
    return new WithdrawalContractFactory(module, modelProvider);
  }

  public static WithdrawContract.WithdrawModel provideWithdrawalContract(WithdrawalModule instance,
      WithdrawalModel model) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
    // this message instead of injecting null.
    return Preconditions.checkNotNull(instance.provideWithdrawalContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
