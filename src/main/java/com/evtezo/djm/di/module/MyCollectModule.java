/*
 * Dagger module that exposes the MyListContract.MyListView passed to its constructor and the
 * injected MyCollectModel as MyListContract.MyListModel, both fragment-scoped.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.mvp.contract.MyListContract;
import com.evtezo.djm.mvp.model.MyCollectModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyCollectModule {

    /**
     * Fixed by the constructor and returned unchanged by getView.
     */
    private MyListContract.MyListView view;

    public MyCollectModule(MyListContract.MyListView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyListContract.MyListView getView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MyListContract.MyListModel providePresenter(MyCollectModel model) {
        return  model;
    }



}
