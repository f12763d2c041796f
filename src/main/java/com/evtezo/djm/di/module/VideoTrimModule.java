/*
 * Keeps the UnusedContract.UnusedView passed in and provides it along with
 * UnusedContract.UnusedModel backed by VideoTrimModel. Both are ActivityScope, so one component
 * holds a single instance of each.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.UnusedContract;
import com.evtezo.djm.mvp.model.VideoTrimModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoTrimModule {
    private UnusedContract.UnusedView view;

    /**
     * 构建VideoTrimModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VideoTrimModule(UnusedContract.UnusedView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UnusedContract.UnusedView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UnusedContract.UnusedModel provideVideoTrimPresenter(VideoTrimModel model) {
        // Returns the injected model as is, typed as the contract.
        return model;
    }
}
