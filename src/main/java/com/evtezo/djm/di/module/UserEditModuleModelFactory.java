package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.SaveDataContract;
import com.evtezo.djm.mvp.model.UserEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds SaveDataContract.Model from UserEditModel via UserEditModule.
 */
public final class UserEditModuleModelFactory implements Factory<SaveDataContract.Model> {
  private final UserEditModule module;

  /**
   * Held as a Provider, so UserEditModel is resolved at each get(), not at construction.
   */
  private final Provider<UserEditModel> modelProvider;

  public UserEditModuleModelFactory(UserEditModule module, Provider<UserEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SaveDataContract.Model get() {
    // Provider is queried on each get(); sharing comes from the model's scope.
    return proxyProvideUserEditPresenter(module, modelProvider.get());
  }

  /**
   * Stores the arguments unchecked; a null one fails only as a NullPointerException inside get().
   */
  public static UserEditModuleModelFactory create(UserEditModule module,
      Provider<UserEditModel> modelProvider) {
    return new UserEditModuleModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException if the module yields null for a non-nullable provider.
   */
  public static SaveDataContract.Model proxyProvideUserEditPresenter(UserEditModule instance,
      UserEditModel model) {
    // The fixed message names no binding; the stack trace identifies this factory.
    return Preconditions.checkNotNull(instance.provideUserEditContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
