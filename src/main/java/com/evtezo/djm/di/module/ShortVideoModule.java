/*
 * Dagger module that exposes the ShortVideoContract.View2 given to its constructor and the
 * injected ShortVideoModel as ShortVideoContract.Model, both activity-scoped.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.ShortVideoContract;
import com.evtezo.djm.mvp.model.ShortVideoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ShortVideoModule {

    /**
     * Assigned once in the constructor; getView returns this same reference on every call.
     */
    private ShortVideoContract.View2 view;

    public ShortVideoModule(ShortVideoContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShortVideoContract.View2 getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ShortVideoContract.Model providePresenter(ShortVideoModel model) {
        return  model;
    }



}
