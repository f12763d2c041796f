/*
 * Keeps the live room view given at construction and exposes it, along with LiveModel as the room
 * model, to a component that has the activity scope.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.LiveRoomContract;
import com.evtezo.djm.mvp.model.LiveModel;
import dagger.Module;
import dagger.Provides;

@Module
public class LiveModule {
    /**
     * Never reassigned, so provideView returns the same reference on every call, null included if
     * null was passed in.
     */
    private LiveRoomContract.LiveRoomView view;

    /**
     * 构建LiveModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public LiveModule(LiveRoomContract.LiveRoomView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LiveRoomContract.LiveRoomView provideView() {
        return this.view;
    }

    /**
     * Passes the injected LiveModel straight through as the room model interface.
     */
    @ActivityScope
    @Provides
    LiveRoomContract.LiveRoomModel provideModel(LiveModel model) {
        return model;
    }
}
