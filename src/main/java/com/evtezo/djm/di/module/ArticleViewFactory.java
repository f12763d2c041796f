/*
 * Supplies the PostArticleContract.View2 from ArticleModule on each request, failing fast if the
 * module hands back null. The static methods let a caller build the factory or fetch the view
 * without keeping an instance.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.PostArticleContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleViewFactory implements Factory<PostArticleContract.View2> {
    private final ArticleModule module;

    public ArticleViewFactory(ArticleModule module) {
        this.module = module;
    }

    public static ArticleViewFactory create(ArticleModule module) {
        return new ArticleViewFactory(module);
    }

    public static PostArticleContract.View2 provideView(ArticleModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostArticleContract.View2 get() {
        // No copy is kept here, so any reuse of one view object depends entirely on what
        // ArticleModule returns each time.
        return provideView(module);
    }
}
