/*
 * Dagger factory that gets RxPermissions from a TopUpModule's provideRxPermissions on each get and
 * rejects a null result.
 */
package com.evtezo.djm.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory2 implements Factory<RxPermissions> {
  private final TopUpModule module;

  public RxPermissionsFactory2(TopUpModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(module);
  }

  public static RxPermissionsFactory2 create(TopUpModule module) {
    return new RxPermissionsFactory2(module);
  }

  public static RxPermissions provideRxPermissions(TopUpModule instance) {
    // Null from the module raises NullPointerException with this message; the factory keeps no
    // instance between calls.
    return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
