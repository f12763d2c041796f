/*
 * Supplies an activity-scoped component with a ThirdPartyContract.View2 given at construction and
 * with an injected AccountModel exposed as ThirdPartyContract.Model.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.ThirdPartyContract;
import com.evtezo.djm.mvp.model.AccountModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountModule {

    private ThirdPartyContract.View2 view;

    public AccountModule(ThirdPartyContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ThirdPartyContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ThirdPartyContract.Model provideAccountContract(AccountModel model) {
        return model;
    }
}
