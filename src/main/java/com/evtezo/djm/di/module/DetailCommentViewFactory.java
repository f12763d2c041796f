/*
 * Returns the view held by a DetailCommentModule on each get() call, delegating to the static
 * provideView helper.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.CommentContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailCommentViewFactory implements Factory<CommentContract2.View2> {
  private final DetailCommentModule module;

  public DetailCommentViewFactory(DetailCommentModule module) {
    this.module = module;
  }

  public static DetailCommentViewFactory create(DetailCommentModule module) {
    return new DetailCommentViewFactory(module);
  }

  public static CommentContract2.View2 provideView(DetailCommentModule instance) {
    // If the module holds a null view, this throws NullPointerException with the message below
    // instead of returning null.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommentContract2.View2 get() {
    return provideView(module);
  }
}
