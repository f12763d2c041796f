/*
 * Supplies ArticleContract.ArticleView by calling HomeDetailModule.provideView on every request
 * and rejecting a null result. Nothing is cached in the factory, and the static helpers allow use
 * without creating an instance.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.ArticleContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeDetailViewFactory implements Factory<ArticleContract.ArticleView> {
    private final HomeDetailModule module;

    public HomeDetailViewFactory(HomeDetailModule module) {
        this.module = module;
    }

    public static HomeDetailViewFactory create(HomeDetailModule module) {
        return new HomeDetailViewFactory(module);
    }

    public static ArticleContract.ArticleView provideView(HomeDetailModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArticleContract.ArticleView get() {
        // Each call reaches the module again; whether the same view object comes back depends on
        // HomeDetailModule.
        return provideView(module);
    }
}
