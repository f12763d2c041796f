/*
 * Dagger module that exposes the UpdateContract.View2 given to its constructor and the injected
 * SetupModel as UpdateContract.Model, both activity-scoped.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.UpdateContract;
import com.evtezo.djm.mvp.model.SetupModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SetupModule {

    /**
     * Set once in the constructor and returned unchanged by getView.
     */
    private UpdateContract.View2 view;

    public SetupModule(UpdateContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpdateContract.View2 getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UpdateContract.Model providePresenter(SetupModel model) {
        return  model;
    }



}
