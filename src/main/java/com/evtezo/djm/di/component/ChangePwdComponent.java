/*
 * Declares the activity-scoped Dagger component that injects ChangePwdActivity, combining
 * ChangePwdModule with the objects AppComponent exposes.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.ui.activity.ChangePwdActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {com.evtezo.djm.di.module.ChangePwdModule.class}, dependencies = {AppComponent.class})
public interface ChangePwdComponent {

    void inject(ChangePwdActivity activity);


    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's PwdContract.View2 into the graph as is, and build requires this call
         * to have been made.
         */
        @BindsInstance
        Builder view(com.evtezo.djm.mvp.contract.PwdContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        ChangePwdComponent build();
    }
}
