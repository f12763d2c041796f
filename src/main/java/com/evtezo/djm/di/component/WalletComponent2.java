/*
 * Declares an activity-scoped component for WalletActivity that uses AppComponent and
 * WalletModule, built through a custom builder.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.WalletModule;
import com.evtezo.djm.mvp.contract.BankCardInfoContract;
import com.evtezo.djm.mvp.ui.activity.WalletActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {WalletModule.class})
public interface WalletComponent2 {
    void inject(WalletActivity walletActivity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as an instance usable by WalletModule's providers; build throws if this
         * call or setAppComponent was skipped.
         */
        @BindsInstance
        Builder setView(BankCardInfoContract.BankCardInfoView view);

        Builder setAppComponent(AppComponent appComponent);

        WalletComponent2 build();
    }
}
