package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.model.DetailPraiseModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for PraiseContract.Model. It resolves DetailPraiseModel through modelProvider and
 * hands it to DetailPraiseModule.bindModel.
 */
public final class DetailPraiseModelFactory implements Factory<com.evtezo.djm.mvp.contract.PraiseContract.Model> {
  /**
   * The same module instance serves every get(), so any state it keeps is shared across calls.
   */
  private final DetailPraiseModule module;

  private final Provider<DetailPraiseModel> modelProvider;

  /**
   * Arguments are stored unchecked; a null module or provider fails only when get() runs.
   */
  public DetailPraiseModelFactory(DetailPraiseModule module,
                                      Provider<DetailPraiseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static DetailPraiseModelFactory create(DetailPraiseModule module,
                                                    Provider<DetailPraiseModel> modelProvider) {
    return new DetailPraiseModelFactory(module, modelProvider);
  }

  /**
   * Static path for component code that already holds the model. A null from bindModel throws a
   * NullPointerException here.
   */
  public static com.evtezo.djm.mvp.contract.PraiseContract.Model provideInstance(
      DetailPraiseModule module, DetailPraiseModel model) {
    // The model goes to bindModel as the provider gave it, with no null check beforehand.
    com.evtezo.djm.mvp.contract.PraiseContract.Model proxyInstance = module.bindModel(model);
    return Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.evtezo.djm.mvp.contract.PraiseContract.Model get() {
    // Fetches the model afresh on each call. Only the component's @FragmentScope wrapper makes it
    // a single instance.
    return provideInstance(module, modelProvider.get());
  }
}
