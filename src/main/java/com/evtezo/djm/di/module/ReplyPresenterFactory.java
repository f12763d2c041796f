/*
 * Yields ReplyContract.Model on each get(). A ReplyModel from modelProvider passes through the
 * module's provideReplyPresenter and then a null check. The static create and
 * provideReplyPresenter offer the same steps without needing a factory instance.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.ReplyContract;
import com.evtezo.djm.mvp.model.ReplyModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplyPresenterFactory implements Factory<ReplyContract.Model> {
    private final ReplyModule module;
    private final Provider<ReplyModel> modelProvider;

    public ReplyPresenterFactory(ReplyModule module, Provider<ReplyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ReplyPresenterFactory create(ReplyModule module, Provider<ReplyModel> modelProvider) {
        return new ReplyPresenterFactory(module, modelProvider);
    }

    public static ReplyContract.Model provideReplyPresenter(ReplyModule module, ReplyModel model) {
        // Throws NullPointerException carrying this message if the module returns null, so the
        // failure shows at injection.
        return Preconditions.checkNotNull(module.provideReplyPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReplyContract.Model get() {
        return provideReplyPresenter(module, modelProvider.get());
    }
}
