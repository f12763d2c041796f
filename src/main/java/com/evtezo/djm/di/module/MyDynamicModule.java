/*
 * Dagger module that exposes the DraftContract.DraftView given to its constructor and the injected
 * MyDynamicModel as DraftContract.DraftModel, both activity-scoped.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.DraftContract;
import com.evtezo.djm.mvp.model.MyDynamicModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyDynamicModule {

    /**
     * Assigned once in the constructor; getView returns this reference, null included.
     */
    private DraftContract.DraftView view;

    public MyDynamicModule(DraftContract.DraftView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DraftContract.DraftView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DraftContract.DraftModel providePresenter(MyDynamicModel model) {
        return  model;
    }



}
