package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.PayContract;
import com.evtezo.djm.mvp.model.TopUpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds PayContract.Model for TopUpModule by handing the provided TopUpModel to bindModel.
 */
public final class TopUpModelFactory implements Factory<PayContract.Model> {
  /**
   * Shared by every get() of this factory.
   */
  private final TopUpModule module;

  /**
   * A Provider, so TopUpModel is resolved per get() rather than when the factory is built.
   */
  private final Provider<TopUpModel> modelProvider;

  public TopUpModelFactory(TopUpModule module, Provider<TopUpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayContract.Model get() {
    // Resolves TopUpModel on each call; sharing depends on how that model is scoped.
    return proxyProvideTopUpPresenter(module, modelProvider.get());
  }

  /**
   * No argument checks; a null module or provider surfaces only at the first get().
   */
  public static TopUpModelFactory create(TopUpModule module,
      Provider<TopUpModel> modelProvider) {
    return new TopUpModelFactory(module, modelProvider);
  }

  /**
   * Static entry so generated components can call the module without a factory instance; a null
   * result throws NullPointerException.
   */
  public static PayContract.Model proxyProvideTopUpPresenter(TopUpModule instance,
      TopUpModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
