/*
 * Declares an activity-scoped component for LongVideoDetailActivity, built from AppComponent and
 * LongVideoDetailModule through a custom builder that takes the view as a bound instance.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.LongVideoDetailModule;
import com.evtezo.djm.mvp.contract.VideoInteractionContract;
import com.evtezo.djm.mvp.ui.activity.LongVideoDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {LongVideoDetailModule.class})
public interface LongVideoDetailComponent {
    void injectActivity(LongVideoDetailActivity longVideoDetailActivity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as an instance in the graph, so providers can take it without a module
         * holding it; build fails if this call or initialize was skipped.
         */
        @BindsInstance
        Builder inject(VideoInteractionContract.VideoInteractionView view);
        Builder initialize(AppComponent appComponent);
        LongVideoDetailComponent build();
    }
}
