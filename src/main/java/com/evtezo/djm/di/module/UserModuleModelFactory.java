package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.LoginContract2;
import com.evtezo.djm.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds LoginContract2.Model from UserModel via UserModule.
 */
public final class UserModuleModelFactory implements Factory<LoginContract2.Model> {
  /**
   * One module instance backs every call.
   */
  private final UserModule module;

  /**
   * A Provider rather than an instance, so UserModel is resolved lazily on each get().
   */
  private final Provider<UserModel> modelProvider;

  public UserModuleModelFactory(UserModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract2.Model get() {
    // Queries the model provider each call; fragment scoping decides sharing.
    return proxyProvideUserPresenter(module, modelProvider.get());
  }

  /**
   * No checks on either argument; a null fails only when get() runs.
   */
  public static UserModuleModelFactory create(UserModule module,
      Provider<UserModel> modelProvider) {
    return new UserModuleModelFactory(module, modelProvider);
  }

  /**
   * Module returns its argument unchanged, so a null check failure points at the UserModel
   * provider.
   */
  public static LoginContract2.Model proxyProvideUserPresenter(UserModule instance,
      UserModel model) {
    return Preconditions.checkNotNull(instance.provideUserContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
