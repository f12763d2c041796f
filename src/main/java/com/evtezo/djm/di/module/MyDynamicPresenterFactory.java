/*
 * Builds a DraftContract.DraftModel on each get() call by taking a MyDynamicModel from its
 * provider and passing it to MyDynamicModule.providePresenter. The static create and
 * providePresenter helpers let callers build the factory, or run the module method directly.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.DraftContract;
import com.evtezo.djm.mvp.model.MyDynamicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyDynamicPresenterFactory implements Factory<DraftContract.DraftModel> {
  private final MyDynamicModule module;

  /**
   * Queried on every get() call; this factory holds no result of its own.
   */
  private final Provider<MyDynamicModel> modelProvider;

  public MyDynamicPresenterFactory(
      MyDynamicModule module, Provider<MyDynamicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MyDynamicPresenterFactory create(
      MyDynamicModule module, Provider<MyDynamicModel> modelProvider) {
    return new MyDynamicPresenterFactory(module, modelProvider);
  }

  public static DraftContract.DraftModel providePresenter(
      MyDynamicModule instance, MyDynamicModel model) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DraftContract.DraftModel get() {
    return providePresenter(module, modelProvider.get());
  }
}
