package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.FollowFansBinding;
import com.evtezo.djm.mvp.contract.FollowListContract;
import com.evtezo.djm.mvp.ui.fragment.FollowFansFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects one follow/fans list page; the view is bound as an instance.
 */
@FragmentScope
@Component(modules = FollowFansBinding.class, dependencies = AppComponent.class)
public interface FollowFansFragmentComponent {
    /**
     * The fragment's dependencies include the view bound through the builder below.
     */
    void inject(FollowFansFragment followFansFragment);

    @Component.Builder
    interface Builder {
        /**
         * Required and non-null. This same object is injected wherever FollowListContract.View2 is
         * needed, and build() fails without it.
         */
        @BindsInstance
        Builder view(FollowListContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        FollowFansFragmentComponent build();
    }
}
