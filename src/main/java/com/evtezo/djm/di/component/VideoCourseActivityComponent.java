package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.VideoCourseBindingModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.ui.activity.VideoCourseActivity;

import dagger.Component;

/**
 * Injects the presenter into VideoCourseActivity.
 */
@ActivityScope
@Component(modules = VideoCourseBindingModule.class, dependencies = AppComponent.class)
public interface VideoCourseActivityComponent {
    /**
     * Scoped bindings in VideoCourseBindingModule live as long as this component instance.
     */
    void inject(VideoCourseActivity videoCourseActivity);
}
