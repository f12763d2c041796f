package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.FollowFansActivityBinding;
import com.evtezo.djm.mvp.contract.ReservedContract2;
import com.evtezo.djm.mvp.ui.activity.FollowFansActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the follow/fans activity; the view is bound as an instance.
 */
@ActivityScope
@Component(modules = FollowFansActivityBinding.class, dependencies = AppComponent.class)
public interface FollowFansComponent {
    /**
     * The activity's dependencies include the view bound through the builder below.
     */
    void inject(FollowFansActivity followFansActivity);

    @Component.Builder
    interface Builder {
        /**
         * Required and non-null. This same object is injected wherever ReservedContract2.View2 is
         * needed, and build() fails without it.
         */
        @BindsInstance
        Builder view(ReservedContract2.View2 view);

        Builder appComponent(AppComponent appComponent);

        FollowFansComponent build();
    }
}
