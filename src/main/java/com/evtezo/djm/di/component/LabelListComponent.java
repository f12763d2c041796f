package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.LabelListBindingModule;
import com.evtezo.djm.mvp.contract.LabListContract;
import com.evtezo.djm.mvp.ui.activity.LabelListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the label list activity; the view is bound as an instance.
 */
@ActivityScope
@Component(modules = LabelListBindingModule.class, dependencies = AppComponent.class)
public interface LabelListComponent {
    /**
     * The activity's dependencies include the view bound through the builder below.
     */
    void inject(LabelListActivity labelListActivity);

    @Component.Builder
    interface Builder {
        /**
         * Required and non-null. This same object is injected wherever LabListContract.LabListView
         * is needed, and build() fails without it.
         */
        @BindsInstance
        Builder view(LabListContract.LabListView view);

        Builder appComponent(AppComponent appComponent);

        LabelListComponent build();
    }
}
