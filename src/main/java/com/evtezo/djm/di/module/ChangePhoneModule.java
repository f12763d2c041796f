/*
 * Dagger module that exposes the PhoneContract.View2 given to its constructor and the injected
 * ChangePhoneModel as PhoneContract.Model, both activity-scoped.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.PhoneContract;
import com.evtezo.djm.mvp.model.ChangePhoneModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangePhoneModule {

    /**
     * Fixed by the constructor and returned unchanged by getView.
     */
    private PhoneContract.View2 view;

    public ChangePhoneModule(PhoneContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PhoneContract.View2 getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PhoneContract.Model providePresenter(ChangePhoneModel model) {
        return  model;
    }



}
