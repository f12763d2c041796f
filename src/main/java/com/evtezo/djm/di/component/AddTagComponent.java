/*
 * Declares the activity-scoped Dagger component that injects AddTagActivity, drawing bindings from
 * AddTagBinding and from the app-wide AppComponent it depends on.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.AddTagBinding;
import com.evtezo.djm.mvp.contract.TagContract;
import com.evtezo.djm.mvp.ui.activity.AddTagActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddTagBinding.class, dependencies = AppComponent.class)
public interface AddTagComponent {
    void inject(AddTagActivity activity);

    @Component.Builder
    interface AddTagComponentBuilder {
        /**
         * Binds the caller's TagContract.View2 as-is into the graph; build() throws if this or
         * setAppComponent was never called.
         */
        @BindsInstance
        AddTagComponentBuilder setModule(TagContract.View2 view);
        AddTagComponentBuilder setAppComponent(AppComponent appComponent);

        AddTagComponent build();
    }
}
