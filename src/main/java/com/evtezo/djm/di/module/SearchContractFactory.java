package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.SearchKeywordContract;
import com.evtezo.djm.mvp.model.SearchModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the search model; get() fetches SearchModel from its provider and passes it
 * through SearchModule.
 */
public final class SearchContractFactory implements Factory<SearchKeywordContract.Model> {
    private final SearchModule module;
    /**
     * A Provider rather than an instance, so SearchModel is resolved lazily.
     */
    private final Provider<SearchModel> modelProvider;

    /**
     * Arguments are stored unchecked; a null one fails only at get().
     */
    public SearchContractFactory(SearchModule module, Provider<SearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SearchContractFactory create(SearchModule module, Provider<SearchModel> modelProvider) {
        return new SearchContractFactory(module, modelProvider);
    }

    /**
     * Throws NullPointerException when the module returns null.
     */
    public static SearchKeywordContract.Model provideSearchPresenter(SearchModule module, SearchModel model) {
        return Preconditions.checkNotNull(module.provideSearchPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchKeywordContract.Model get() {
        // The model provider is queried on every call; this factory caches nothing, so sharing
        // depends on its scope.
        return provideSearchPresenter(module, modelProvider.get());
    }
}
