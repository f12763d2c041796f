/*
 * Activity-scoped Dagger component for OpenLiveActivity. The builder must receive a
 * LivePushContract.LivePushView as a bound instance and an AppComponent before build, and
 * OpenLiveBindingModule supplies the remaining bindings.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.OpenLiveBindingModule;
import com.evtezo.djm.mvp.contract.LivePushContract;
import com.evtezo.djm.mvp.ui.activity.OpenLiveActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OpenLiveBindingModule.class)
public interface OpenLiveComponent {
    void inject(OpenLiveActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Bound as given, so every request for LivePushContract.LivePushView in this component
         * gets this object.
         */
        @BindsInstance
        Builder setView(LivePushContract.LivePushView view);
        Builder setAppComponent(AppComponent appComponent);
        OpenLiveComponent build();
    }
}
