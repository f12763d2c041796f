/*
 * Declares an activity-scoped Dagger component that injects RedPacketWithdrawlActivity from
 * RedPacketWithdrawlBindingModule and AppComponent, built through a custom builder.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.RedPacketWithdrawlBindingModule;
import com.evtezo.djm.mvp.contract.WithdrawContract2;
import com.evtezo.djm.mvp.ui.activity.RedPacketWithdrawlActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RedPacketWithdrawlBindingModule.class, dependencies = AppComponent.class)
public interface RedPacketWithdrawlComponent {

    void inject(RedPacketWithdrawlActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed in becomes a binding in the graph, so modules can depend on
         * WithdrawContract2.View2 without constructing it.
         */
        @BindsInstance
        Builder view(WithdrawContract2.View2 view);

        Builder appComponent(AppComponent appComponent);

        RedPacketWithdrawlComponent build();
    }
}
