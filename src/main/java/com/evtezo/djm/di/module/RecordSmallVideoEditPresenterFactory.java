/*
 * Dagger factory that yields VideoPushContract.Model: on each get it asks its provider for a
 * RecordSmallVideoEditModel and hands it to
 * RecordSmallVideoEditModule.provideRecordSmallVideoEditContract, which returns it as is.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.VideoPushContract;
import com.evtezo.djm.mvp.model.RecordSmallVideoEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordSmallVideoEditPresenterFactory implements Factory<VideoPushContract.Model> {
  private final RecordSmallVideoEditModule module;

  /**
   * Asked once per get call; whether repeated calls share a model depends on the provider passed
   * in, not on this class.
   */
  private final Provider<RecordSmallVideoEditModel> modelProvider;

  public RecordSmallVideoEditPresenterFactory(RecordSmallVideoEditModule module,
      Provider<RecordSmallVideoEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoPushContract.Model get() {
    return proxyProvideRecordSmallVideoEditPresenter(module, modelProvider.get());
  }

  public static RecordSmallVideoEditPresenterFactory create(RecordSmallVideoEditModule module,
      Provider<RecordSmallVideoEditModel> modelProvider) {
    return new RecordSmallVideoEditPresenterFactory(module, modelProvider);
  }

  public static VideoPushContract.Model proxyProvideRecordSmallVideoEditPresenter(
      RecordSmallVideoEditModule instance, RecordSmallVideoEditModel model) {
    // The module returns its argument, so a null from the provider is what would trigger
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRecordSmallVideoEditContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
