/*
 * Hands back the view held by a SetupModule on every get() call, through the static provideView
 * helper.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.UpdateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetupViewFactory implements Factory<UpdateContract.View2> {
  private final SetupModule module;

  public SetupViewFactory(SetupModule module) {
    this.module = module;
  }

  public static SetupViewFactory create(SetupModule module) {
    return new SetupViewFactory(module);
  }

  public static UpdateContract.View2 provideView(SetupModule instance) {
    // A module constructed with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UpdateContract.View2 get() {
    return provideView(module);
  }
}
