/*
 * Keeps the home video list view given at construction and exposes it, with VideoItemModel as the
 * list model, to a component carrying the fragment scope rather than the activity scope.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.mvp.contract.HomeVideoListContract;
import com.evtezo.djm.mvp.model.VideoItemModel;
import dagger.Module;
import dagger.Provides;

@Module
public class VideoItemModule {
    /**
     * Set once in the constructor and returned as is, so every provideView call yields the same
     * reference, null included.
     */
    private HomeVideoListContract.HomeVideoListView view;

    /**
     * 构建VideoItemModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VideoItemModule(HomeVideoListContract.HomeVideoListView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HomeVideoListContract.HomeVideoListView provideView() {
        return this.view;
    }

    /**
     * Passes the injected VideoItemModel straight through as the video list model interface.
     */
    @FragmentScope
    @Provides
    HomeVideoListContract.HomeVideoListModel provideModel(VideoItemModel model) {
        return model;
    }
}
