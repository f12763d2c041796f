/*
 * Holds the reserved view passed to its constructor and exposes it, along with VideoDraModel as
 * the reserved model, to a component carrying the activity scope.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.ReservedContract;
import com.evtezo.djm.mvp.model.VideoDraModel;
import dagger.Module;
import dagger.Provides;

@Module
public class VideoDraModule {
    /**
     * Never reassigned after construction; a null stored here is only detected when
     * VideoDraViewFactory requests the view.
     */
    private ReservedContract.ReservedView  view;

    /**
     * 构建VideoDraModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public VideoDraModule(ReservedContract.ReservedView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReservedContract.ReservedView provideView() {
        return this.view;
    }

    /**
     * Returns the injected VideoDraModel unchanged, widening it to the model interface.
     */
    @ActivityScope
    @Provides
    ReservedContract.ReservedModel provideModel(VideoDraModel model) {
        return model;
    }

}
