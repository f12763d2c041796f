/*
 * Declares the activity-scoped Dagger component that injects AgencyHomePageActivity, combining
 * AgencyHomePageBinding with the bindings that AppComponent exposes.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.AgencyHomePageBinding;
import com.evtezo.djm.mvp.contract.AgencyContract;
import com.evtezo.djm.mvp.ui.activity.AgencyHomePageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AgencyHomePageBinding.class, dependencies = AppComponent.class)
public interface AgencyHomePageComponent {
    void inject(AgencyHomePageActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Places the caller's AgencyContract.View2 into the graph, so bindings in
         * AgencyHomePageBinding that need the view receive this exact instance.
         */
        @BindsInstance
        Builder view(AgencyContract.View2 agencyContractView2);

        Builder appComponent(AppComponent appComponent);

        AgencyHomePageComponent build();
    }
}
