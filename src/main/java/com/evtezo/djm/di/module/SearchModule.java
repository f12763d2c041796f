/*
 * Stores the search keyword view given at construction and provides it, along with
 * SearchKeywordContract.Model backed by SearchModel. Both are ActivityScope bindings reused within
 * one component.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.SearchKeywordContract;
import com.evtezo.djm.mvp.model.SearchModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {
    private SearchKeywordContract.View2 view;

    /**
     * 构建SearchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchModule(SearchKeywordContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchKeywordContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchKeywordContract.Model provideSearchPresenter(SearchModel model) {
        // Returns the graph's SearchModel unchanged, typed as the contract interface.
        return model;
    }
}
