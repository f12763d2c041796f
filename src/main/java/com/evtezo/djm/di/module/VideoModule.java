/*
 * Provides the theatre view passed to the constructor and TheatreContract2.Model backed by
 * VideoModel.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.TheatreContract2;
import com.evtezo.djm.mvp.model.VideoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoModule {

    private TheatreContract2.View2 view;
    
    public VideoModule (TheatreContract2.View2 view) {

        this.view = view;
    }

    /**
     * Unscoped, so every request calls this again, yet each call returns the same stored view.
     */
    @Provides
    TheatreContract2.View2 provideView() {
        return view;
    }

    @Provides
    TheatreContract2.Model provideVideoPresenter(VideoModel model) {
        return model;
    }
}
