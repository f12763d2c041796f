/*
 * Holds the home list view passed to its constructor and exposes it, together with
 * HomeSubsetListModel as the list model, to a component with the activity scope.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.HomeListContract;
import com.evtezo.djm.mvp.model.HomeSubsetListModel;
import dagger.Module;
import dagger.Provides;

@Module
public class HomeSubsetListModule {
    /**
     * Set only in the constructor and returned as is; a null stored here makes
     * HomeSubsetViewFactory throw when the view is requested.
     */
    private HomeListContract.HomeListView view;

    /**
     * 构建HomeSubsetListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeSubsetListModule(HomeListContract.HomeListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeListContract.HomeListView provideView() {
        return this.view;
    }

    /**
     * Returns the injected model unchanged, so only the interface type differs from the argument.
     */
    @ActivityScope
    @Provides
    HomeListContract.HomeListModel provideModel(HomeSubsetListModel model) {
        return model;
    }
}
