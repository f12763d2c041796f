/*
 * Produces a MyListContract.MyListModel on each get() call by fetching a MyCollectModel from its
 * provider and running MyCollectModule.providePresenter on it. The static create and
 * providePresenter methods let callers build the factory, or call the module method without one.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.MyListContract;
import com.evtezo.djm.mvp.model.MyCollectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCollectPresenterFactory implements Factory<MyListContract.MyListModel> {
  private final MyCollectModule module;

  /**
   * Asked for a value on every get(); nothing is cached here.
   */
  private final Provider<MyCollectModel> modelProvider;

  public MyCollectPresenterFactory(
      MyCollectModule module, Provider<MyCollectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MyCollectPresenterFactory create(
      MyCollectModule module, Provider<MyCollectModel> modelProvider) {
    return new MyCollectPresenterFactory(module, modelProvider);
  }

  public static MyListContract.MyListModel providePresenter(
      MyCollectModule instance, MyCollectModel model) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MyListContract.MyListModel get() {
    return providePresenter(module, modelProvider.get());
  }
}
