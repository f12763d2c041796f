/*
 * Dagger factory that builds the UnbindContract.Model binding of BankSendMsgModule. Each get()
 * pulls a BankSendMsgModel from its provider and hands it to the module's
 * provideBankSendMsgContract, so any scoping is left to the component that wraps this factory.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.UnbindContract;
import com.evtezo.djm.mvp.model.BankSendMsgModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankSendMsgContractFactory implements Factory<UnbindContract.Model> {
  private final BankSendMsgModule module;

  private final Provider<BankSendMsgModel> modelProvider;

  public BankSendMsgContractFactory(BankSendMsgModule module,
      Provider<BankSendMsgModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnbindContract.Model get() {
    return provideBankSendMsgContract(module, modelProvider.get());
  }

  public static BankSendMsgContractFactory create(BankSendMsgModule module,
      Provider<BankSendMsgModel> modelProvider) {
    return new BankSendMsgContractFactory(module, modelProvider);
  }

  public static UnbindContract.Model provideBankSendMsgContract(BankSendMsgModule instance,
      BankSendMsgModel model) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBankSendMsgContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
