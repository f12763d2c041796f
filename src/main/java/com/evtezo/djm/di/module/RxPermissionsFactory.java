/*
 * Supplies RxPermissions to Dagger from SplashModule.provideRxPermissions(), which builds a new
 * instance from the view's activity each time it is called.
 */
package com.evtezo.djm.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final SplashModule module;

  public RxPermissionsFactory(SplashModule module) {
    this.module = module;
  }

  public static RxPermissionsFactory create(SplashModule module) {
    return new RxPermissionsFactory(module);
  }

  public static RxPermissions provideInstance(SplashModule module) {
    RxPermissions proxyInstance = module.provideRxPermissions();
    return Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    // Not cached here: every get() runs provideRxPermissions again and returns a new
    // RxPermissions.
    return provideInstance(module);
  }
}
