package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.ArticleContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory over ArticleModule's view; each get() delegates to the module and keeps no instance.
 */
public final class ArticleViewFactory implements Factory<ArticleContract.View> {
    private final ArticleModule module;

    public ArticleViewFactory(ArticleModule module) {
        this.module = module;
    }

    public static ArticleViewFactory create(ArticleModule module) {
        return new ArticleViewFactory(module);
    }

    public static ArticleContract.View provideView(ArticleModule module) {
        // A null view from ArticleModule stops injection here with the fixed message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArticleContract.View get() {
        return provideView(module);
    }
}
