package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.TransactionRecordsBinding;
import com.evtezo.djm.mvp.contract.ReservedAltContract;
import com.evtezo.djm.mvp.ui.activity.TransactionRecordsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the transaction records activity; the view is bound as an instance.
 */
@ActivityScope
@Component(modules = TransactionRecordsBinding.class, dependencies = AppComponent.class)
public interface TransactionRecordsComponent {
    void inject(TransactionRecordsActivity transactionRecordsActivity);

    @Component.Builder
    interface Builder {
        /**
         * setModule binds the View2 instance itself, not a module; build() fails if it was never
         * called.
         */
        @BindsInstance
        Builder setModule(ReservedAltContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        TransactionRecordsComponent build();
    }
}
