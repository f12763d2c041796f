package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.model.ShortVideoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ShortVideoContract.Model. It asks modelProvider for a ShortVideoModel and
 * passes it to ShortVideoModule.providePresenter.
 */
public final class ProvideShortVideoModelFactory implements Factory<com.evtezo.djm.mvp.contract.ShortVideoContract.Model> {
  /**
   * The same module instance serves every call, so any state it holds is shared between gets.
   */
  private final ShortVideoModule module;

  private final Provider<ShortVideoModel> modelProvider;

  /**
   * Fields are assigned without checks; a null module or provider fails only once get() runs.
   */
  public ProvideShortVideoModelFactory(ShortVideoModule module,
                                    Provider<ShortVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideShortVideoModelFactory create(ShortVideoModule module,
                                                  Provider<ShortVideoModel> modelProvider) {
    return new ProvideShortVideoModelFactory(module, modelProvider);
  }

  /**
   * Static so that component code can call it directly with an already-resolved model. A null from
   * providePresenter throws a NullPointerException here instead of being injected.
   */
  public static com.evtezo.djm.mvp.contract.ShortVideoContract.Model provideInstance(
      ShortVideoModule module, ShortVideoModel model) {
    // The model is handed over exactly as resolved, with no null check before the call.
    com.evtezo.djm.mvp.contract.ShortVideoContract.Model proxyInstance = module.providePresenter(model);
    return Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.evtezo.djm.mvp.contract.ShortVideoContract.Model get() {
    // The model is fetched from its provider on each call. Whether the same instance comes back
    // depends on that provider's scope, not on this factory.
    return provideInstance(module, modelProvider.get());
  }
}
