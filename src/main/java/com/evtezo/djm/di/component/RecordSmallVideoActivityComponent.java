package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.RecordSmallVideoModule;
import com.evtezo.djm.mvp.ui.activity.RecordSmallVideoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Injects the short video recording activity.
 */
@ActivityScope
@Component(modules = RecordSmallVideoModule.class, dependencies = AppComponent.class)
public interface RecordSmallVideoActivityComponent {
    /**
     * This method is named injectPresenter, not inject as in the other components, so callers must
     * use that name.
     */
    void injectPresenter(RecordSmallVideoActivity recordSmallVideoActivity);
}
