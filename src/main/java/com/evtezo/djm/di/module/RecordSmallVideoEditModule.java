/*
 * Supplies an activity-scoped component with the VideoPushContract.View2 given at construction and
 * with RecordSmallVideoEditModel exposed as VideoPushContract.Model.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.VideoPushContract;
import com.evtezo.djm.mvp.model.RecordSmallVideoEditModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RecordSmallVideoEditModule {

    private VideoPushContract.View2 view;

    public RecordSmallVideoEditModule(VideoPushContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoPushContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VideoPushContract.Model provideRecordSmallVideoEditContract(RecordSmallVideoEditModel model) {
        return model;
    }
}
