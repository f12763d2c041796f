package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.ui.activity.ChangePwdActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped component for password change; its dependencies come from AppComponent.
 */
@ActivityScope
@Component(modules = {com.evtezo.djm.di.module.ChangePwdModule.class}, dependencies = {AppComponent.class})
public interface ChangePwdComponent {

    void inject(ChangePwdActivity activity);


    @Component.Builder
    interface ChangePwdComponentBuilder {
        /**
         * The view passed here is made available to the bindings in ChangePwdModule.
         */
        @BindsInstance
        ChangePwdComponentBuilder setView(com.evtezo.djm.mvp.contract.PwdContract.View view);

        ChangePwdComponentBuilder setComponent(AppComponent appComponent);

        ChangePwdComponent build();
    }
}
