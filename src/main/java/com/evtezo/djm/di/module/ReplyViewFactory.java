/*
 * Gives the ReplyContract.View2 stored in a ReplyModule on every get(). It uses the static
 * provideReplyView, which it shares with callers that hold no factory.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.ReplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplyViewFactory implements Factory<ReplyContract.View2> {
    private final ReplyModule module;

    public ReplyViewFactory(ReplyModule module) {
        this.module = module;
    }

    public static ReplyViewFactory create(ReplyModule module) {
        return new ReplyViewFactory(module);
    }

    public static ReplyContract.View2 provideReplyView(ReplyModule module) {
        // A null from the module throws NullPointerException with this message, so a missing view
        // is caught when injected.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReplyContract.View2 get() {
        return provideReplyView(module);
    }
}
