package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.RecordSmallVideoEditModule;
import com.evtezo.djm.mvp.ui.activity.RecordSmallVideoEditActivity;

import dagger.Component;

/**
 * Injects the presenter into RecordSmallVideoEditActivity.
 */
@ActivityScope
@Component(modules = RecordSmallVideoEditModule.class, dependencies = AppComponent.class)
public interface RecordSmallVideoEditComponent {
    /**
     * Implemented by RecordSmallVideoEditComponentImpl, which keeps one presenter per component
     * instance.
     */
    void inject(RecordSmallVideoEditActivity recordSmallVideoEditActivity);
}
