/*
 * Dagger factory that obtains RxPermissions from MainModule.provideRxPermissions. Each get() calls
 * the module anew, so reuse of one instance depends on the module or component, and a null result
 * throws a NullPointerException.
 */
package com.evtezo.djm.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory4 implements Factory<RxPermissions> {
  private final MainModule module;

  public RxPermissionsFactory4(MainModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(module);
  }

  public static RxPermissionsFactory4 create(MainModule module) {
    return new RxPermissionsFactory4(module);
  }

  public static RxPermissions provideRxPermissions(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
