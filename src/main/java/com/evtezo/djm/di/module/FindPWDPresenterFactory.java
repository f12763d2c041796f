/*
 * Dagger factory that yields PasswordContract2.Model: each get pulls a FindPWDModel from the
 * provider and passes it through FindPWDModule.bindModel, rejecting a null result.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.PasswordContract2;
import com.evtezo.djm.mvp.model.FindPWDModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindPWDPresenterFactory implements Factory<PasswordContract2.Model> {
  private final FindPWDModule module;

  /**
   * Queried once per get call, so whether the model is shared depends on how this provider is
   * scoped.
   */
  private final Provider<FindPWDModel> modelProvider;

  public FindPWDPresenterFactory(FindPWDModule module, Provider<FindPWDModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PasswordContract2.Model get() {
    return proxyProvideFindPWDPresenter(module, modelProvider.get());
  }

  public static FindPWDPresenterFactory create(FindPWDModule module,
      Provider<FindPWDModel> modelProvider) {
    return new FindPWDPresenterFactory(module, modelProvider);
  }

  public static PasswordContract2.Model proxyProvideFindPWDPresenter(FindPWDModule instance,
      FindPWDModel model) {
    // A null from bindModel raises NullPointerException with this message instead of reaching the
    // consumer.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
