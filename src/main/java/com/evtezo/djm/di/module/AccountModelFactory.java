package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.ThirdPartyContract;
import com.evtezo.djm.mvp.model.AccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ThirdPartyContract.Model from AccountModel via AccountModule.
 */
public final class AccountModelFactory implements Factory<ThirdPartyContract.Model> {
  /**
   * The same module instance serves every get(), so any state it holds is shared across calls.
   */
  private final AccountModule module;

  /**
   * Kept as a Provider, not an AccountModel, so the model is resolved at each get() rather than
   * when the factory is built.
   */
  private final Provider<AccountModel> modelProvider;

  public AccountModelFactory(AccountModule module, Provider<AccountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ThirdPartyContract.Model get() {
    // Provider is queried on every call, so AccountModel scoping governs sharing.
    return proxyProvideAccountPresenter(module, modelProvider.get());
  }

  /**
   * Stores both arguments unchecked; a null module or provider surfaces only as a
   * NullPointerException at the first get().
   */
  public static AccountModelFactory create(AccountModule module,
      Provider<AccountModel> modelProvider) {
    return new AccountModelFactory(module, modelProvider);
  }

  /**
   * provideAccountContract returns its argument, so this check only catches a null model from the
   * provider.
   */
  public static ThirdPartyContract.Model proxyProvideAccountPresenter(AccountModule instance,
      AccountModel model) {
    return Preconditions.checkNotNull(instance.provideAccountContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
