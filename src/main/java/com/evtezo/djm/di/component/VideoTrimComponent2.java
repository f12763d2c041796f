/*
 * Declares an activity-scoped component that combines AppComponent's bindings with
 * VideoTrimModule's and injects them into a VideoTrimActivity.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.VideoTrimModule;
import com.evtezo.djm.mvp.ui.activity.VideoTrimActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {VideoTrimModule.class}, dependencies = {AppComponent.class})
public interface VideoTrimComponent2 {
    void inject(VideoTrimActivity activity);
}
