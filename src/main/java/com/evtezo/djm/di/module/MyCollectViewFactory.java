/*
 * Hands back the view stored in a MyCollectModule whenever get() is called, through the static
 * provideView helper.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.MyListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCollectViewFactory implements Factory<MyListContract.MyListView> {
  private final MyCollectModule module;

  public MyCollectViewFactory(MyCollectModule module) {
    this.module = module;
  }

  public static MyCollectViewFactory create(MyCollectModule module) {
    return new MyCollectViewFactory(module);
  }

  public static MyListContract.MyListView provideView(MyCollectModule instance) {
    // If the module holds a null view, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MyListContract.MyListView get() {
    return provideView(module);
  }
}
