package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.DynamicFollowBindingModule;
import com.evtezo.djm.mvp.contract.FollowPraiseContract;
import com.evtezo.djm.mvp.ui.fragment.DynamicFollowFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the followed-users feed fragment; the view is bound as an instance.
 */
@FragmentScope
@Component(modules = DynamicFollowBindingModule.class, dependencies = AppComponent.class)
public interface DynamicFollowComponent {
    /**
     * The fragment's dependencies include the view bound through the builder below.
     */
    void inject(DynamicFollowFragment dynamicFollowFragment);

    @Component.Builder
    interface Builder {
        /**
         * Required and non-null. This same object is injected wherever FollowPraiseContract.View2
         * is needed, and build() fails without it.
         */
        @BindsInstance
        Builder view(FollowPraiseContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        DynamicFollowComponent build();
    }
}
