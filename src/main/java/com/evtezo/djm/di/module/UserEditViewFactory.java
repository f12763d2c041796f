/*
 * Dagger factory that returns the SaveDataContract.View2 held by a UserEditModule, calling
 * provideView on every get.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.SaveDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserEditViewFactory implements Factory<SaveDataContract.View2> {
  private final UserEditModule module;

  public UserEditViewFactory(UserEditModule module) {
    this.module = module;
  }

  @Override
  public SaveDataContract.View2 get() {
    return proxyProvideUserEditView(module);
  }

  public static UserEditViewFactory create(UserEditModule module) {
    return new UserEditViewFactory(module);
  }

  public static SaveDataContract.View2 proxyProvideUserEditView(UserEditModule instance) {
    // A module built with a null view makes this throw NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
