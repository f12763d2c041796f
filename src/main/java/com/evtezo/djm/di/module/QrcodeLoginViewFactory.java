/*
 * Dagger factory whose get reads the view back from QrcodeLoginModule.provideView each time, so it
 * returns whatever view the module was constructed with.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.QrcodeLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the QrcodeLoginContract.View stored in QrcodeLoginModule.
 */
public final class QrcodeLoginViewFactory implements Factory<QrcodeLoginContract.View> {
  private final QrcodeLoginModule module;

  public QrcodeLoginViewFactory(QrcodeLoginModule module) {
    this.module = module;
  }

  @Override
  public QrcodeLoginContract.View get() {
    return proxyProvideQrcodeLoginView(module);
  }

  public static QrcodeLoginViewFactory create(QrcodeLoginModule module) {
    return new QrcodeLoginViewFactory(module);
  }

  public static QrcodeLoginContract.View proxyProvideQrcodeLoginView(QrcodeLoginModule instance) {
    // If the module was built with a null view, this throws NullPointerException with the message
    // shown rather than returning null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
