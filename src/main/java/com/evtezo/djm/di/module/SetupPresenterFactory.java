/*
 * Creates an UpdateContract.Model on each get() call by taking a SetupModel from its provider and
 * running SetupModule.providePresenter on it. The static create and providePresenter helpers let
 * callers build the factory, or call the module method without one.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.UpdateContract;
import com.evtezo.djm.mvp.model.SetupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupPresenterFactory implements Factory<UpdateContract.Model> {
  private final SetupModule module;

  /**
   * Queried on every get(); nothing is cached here.
   */
  private final Provider<SetupModel> modelProvider;

  public SetupPresenterFactory(SetupModule module, Provider<SetupModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SetupPresenterFactory create(
      SetupModule module, Provider<SetupModel> modelProvider) {
    return new SetupPresenterFactory(module, modelProvider);
  }

  public static UpdateContract.Model providePresenter(SetupModule instance, SetupModel model) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UpdateContract.Model get() {
    return providePresenter(module, modelProvider.get());
  }
}
