/*
 * Declares the activity-scoped component that injects ReportActivity, using ReportModule bindings
 * and objects exposed by AppComponent.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.ReportModule;
import com.evtezo.djm.mvp.contract.ReportContract;
import com.evtezo.djm.mvp.ui.activity.ReportActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 举报组合
 */

@ActivityScope
@Component(modules = ReportModule.class, dependencies = AppComponent.class)
public interface ReportActivityComponent {
    void inject(ReportActivity reportActivity);
    @Component.Builder
    interface Builder {
        /**
         * Binds the given view into the graph, so anything in this component may request
         * ReportContract.View2.
         */
        @BindsInstance
        Builder setView(ReportContract.View2 view);
        /**
         * Supplies the AppComponent dependency, which build requires.
         */
        Builder setComponent(AppComponent component);
        ReportActivityComponent build();
    }
}
