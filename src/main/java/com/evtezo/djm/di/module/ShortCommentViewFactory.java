/*
 * Returns the view stored in a ShortCommentModule whenever get() is called, delegating to the
 * static provideView helper.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.CommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortCommentViewFactory implements Factory<CommentContract.View2> {
  private final ShortCommentModule module;

  public ShortCommentViewFactory(ShortCommentModule module) {
    this.module = module;
  }

  public static ShortCommentViewFactory create(ShortCommentModule module) {
    return new ShortCommentViewFactory(module);
  }

  public static CommentContract.View2 provideView(ShortCommentModule instance) {
    // If the module holds a null view, this throws NullPointerException with the message below
    // instead of returning null.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommentContract.View2 get() {
    return provideView(module);
  }
}
