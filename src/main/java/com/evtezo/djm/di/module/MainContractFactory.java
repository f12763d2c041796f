/*
 * Dagger factory for the HomeBannerContract.HomeBannerModel binding of MainModule. Each get()
 * takes a MainModel from its provider and returns whatever the module's provideMainPresenter makes
 * of it. The static provideMainContract lets generated code call the module directly without a
 * factory instance, and a null result throws a NullPointerException.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.HomeBannerContract;
import com.evtezo.djm.mvp.model.MainModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainContractFactory implements Factory<HomeBannerContract.HomeBannerModel> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainContractFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeBannerContract.HomeBannerModel get() {
    return provideMainContract(module, modelProvider.get());
  }

  public static MainContractFactory create(MainModule module, 
      Provider<MainModel> modelProvider) {
    return new MainContractFactory(module, modelProvider);
  }

  public static HomeBannerContract.HomeBannerModel provideMainContract(MainModule instance, 
      MainModel model) {
    return Preconditions.checkNotNull(instance.provideMainPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
