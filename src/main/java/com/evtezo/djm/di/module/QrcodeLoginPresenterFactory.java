/*
 * Dagger factory that yields QrcodeLoginContract.Model: each get takes a QrcodeLoginModel from its
 * provider and runs it through QrcodeLoginModule.provideQrcodeLoginContract, which returns it
 * unchanged. A null result is rejected.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.QrcodeLoginContract;
import com.evtezo.djm.mvp.model.QrcodeLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QrcodeLoginPresenterFactory implements Factory<QrcodeLoginContract.Model> {
  private final QrcodeLoginModule module;

  /**
   * Consulted on every get call; this factory adds no caching of its own.
   */
  private final Provider<QrcodeLoginModel> modelProvider;

  public QrcodeLoginPresenterFactory(QrcodeLoginModule module,
      Provider<QrcodeLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QrcodeLoginContract.Model get() {
    return proxyProvideQrcodeLoginPresenter(module, modelProvider.get());
  }

  public static QrcodeLoginPresenterFactory create(QrcodeLoginModule module,
      Provider<QrcodeLoginModel> modelProvider) {
    return new QrcodeLoginPresenterFactory(module, modelProvider);
  }

  public static QrcodeLoginContract.Model proxyProvideQrcodeLoginPresenter(
      QrcodeLoginModule instance, QrcodeLoginModel model) {
    // The module passes the model through, so a null model from the provider makes this throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideQrcodeLoginContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
