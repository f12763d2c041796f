/*
 * Stores the live user view passed in and exposes it, with LiveInfoModel serving as the model, to
 * a component carrying the fragment scope rather than the activity scope.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.mvp.contract.LiveUserContract;
import com.evtezo.djm.mvp.model.LiveInfoModel;
import dagger.Module;
import dagger.Provides;

@Module
public class LiveInfoModule {
    /**
     * Assigned once in the constructor; a null here is only detected when LiveInfoViewFactory asks
     * for the view.
     */
    private LiveUserContract.LiveUserView view;

    /**
     * 构建LiveInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LiveInfoModule(LiveUserContract.LiveUserView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    LiveUserContract.LiveUserView provideView() {
        return this.view;
    }

    /**
     * Returns its argument unchanged; it only widens LiveInfoModel to the model interface.
     */
    @FragmentScope
    @Provides
    LiveUserContract.LiveUserModel provideModel(LiveInfoModel model) {
        return model;
    }
}
