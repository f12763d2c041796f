/*
 * Dagger module that returns the SearchContract.SearchView it was built with and exposes NewsModel
 * as SearchContract.SearchModel2, each marked @FragmentScope.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.mvp.contract.SearchContract;
import com.evtezo.djm.mvp.model.NewsModel;

import dagger.Module;
import dagger.Provides;

/**
 * 必须加{@link Module}注解
 */
@Module
public class NewsModule {
    private SearchContract.SearchView view;

    /**
     * 构建 Module 时将 View 的实现类传进来, 以便提供 view 的实例
     */
    public NewsModule(SearchContract.SearchView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SearchContract.SearchView provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    SearchContract.SearchModel2 bindModel(NewsModel model) {
        // The same object goes in and comes out; only the type it is bound under changes.
        return model;
    }

}
