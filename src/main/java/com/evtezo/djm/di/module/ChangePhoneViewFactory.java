/*
 * Hands back the view stored in a ChangePhoneModule whenever get() is called, through the static
 * provideView helper.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.PhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneViewFactory implements Factory<PhoneContract.View2> {
  private final ChangePhoneModule module;

  public ChangePhoneViewFactory(ChangePhoneModule module) {
    this.module = module;
  }

  public static ChangePhoneViewFactory create(ChangePhoneModule module) {
    return new ChangePhoneViewFactory(module);
  }

  public static PhoneContract.View2 provideView(ChangePhoneModule instance) {
    // A module constructed with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PhoneContract.View2 get() {
    return provideView(module);
  }
}
