/*
 * Activity-scoped Dagger component that injects TXUGCShortVideoTrimActivity, using TrimModule
 * bindings together with objects exposed by AppComponent.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.TrimModule;
import com.evtezo.djm.mvp.ui.activity.TXUGCShortVideoTrimActivity;

import dagger.Component;

@ActivityScope
@Component(
        modules = {TrimModule.class},
        dependencies = {AppComponent.class}
)
public interface ShortVideoTrimComponent {
    // Dagger generates the body, filling the activity's injectable members from this graph.
    void inject(TXUGCShortVideoTrimActivity activity);
}
