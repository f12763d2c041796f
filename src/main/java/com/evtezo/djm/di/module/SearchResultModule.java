/*
 * Dagger module for a fragment-scoped component that keeps the View2 passed in and exposes
 * SearchResultModel as SearchContract2.Model.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.mvp.contract.SearchContract2;
import com.evtezo.djm.mvp.model.SearchResultModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchResultModule {
    private SearchContract2.View2 view;

    /**
     * 构建SearchResultModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchResultModule(SearchContract2.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SearchContract2.View2 provideSearchResultView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    SearchContract2.Model provideSearchResultContract(SearchResultModel model) {
        return model;
    }

}
