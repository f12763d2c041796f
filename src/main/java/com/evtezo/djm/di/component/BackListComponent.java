/*
 * Activity-scoped Dagger component for BackListActivity. The view is handed to the builder as a
 * bound instance instead of coming from a module, and build needs both the view and the
 * AppComponent.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.BackListModule;
import com.evtezo.djm.mvp.contract.BackListContract;
import com.evtezo.djm.mvp.ui.activity.BackListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BackListModule.class)
public interface BackListComponent {
    void inject(BackListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setView(BackListContract.View2 view);
        Builder setAppComponent(AppComponent appComponent);
        BackListComponent build();
    }
}
