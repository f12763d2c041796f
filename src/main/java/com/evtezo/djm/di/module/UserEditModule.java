/*
 * Supplies an activity-scoped component with the SaveDataContract.View2 given at construction and
 * with UserEditModel exposed as SaveDataContract.Model.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.SaveDataContract;
import com.evtezo.djm.mvp.model.UserEditModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UserEditModule {

    /**
     * Kept without a null check; UserEditViewFactory rejects a null when it reads this through
     * provideView.
     */
    private SaveDataContract.View2 view;

    public UserEditModule(SaveDataContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SaveDataContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SaveDataContract.Model provideUserEditContract(UserEditModel model) {
        return model;
    }
}
