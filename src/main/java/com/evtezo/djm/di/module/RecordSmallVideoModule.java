/*
 * Holds the view passed to its constructor and offers it, with RecordSmallVideoModel serving as
 * EmptyContract.Model, to a component carrying the activity scope.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.EmptyContract;
import com.evtezo.djm.mvp.model.RecordSmallVideoModel;
import dagger.Module;
import dagger.Provides;

@Module
public class RecordSmallVideoModule {
    /**
     * Stored as given; a null here surfaces only when RecordSmallVideoViewFactory checks the value
     * and throws.
     */
    private EmptyContract.View2 view;

    /**
     * 构建RecordSmallVideoModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public RecordSmallVideoModule(EmptyContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EmptyContract.View2 provideView() {
        return this.view;
    }



    /**
     * Returns the injected model unchanged, widening it to the contract's model type.
     */
    @ActivityScope
    @Provides
    EmptyContract.Model provideModel(RecordSmallVideoModel model) {
        return model;
    }
}
