package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.TopUpModule;
import com.evtezo.djm.mvp.ui.activity.TopUpActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Injects the top-up activity.
 */
@ActivityScope
@Component(modules = TopUpModule.class, dependencies = AppComponent.class)
public interface TopUpActivityComponent {
    /**
     * Activity-scoped; bindings come from TopUpModule and whatever AppComponent exposes.
     */
    void inject(TopUpActivity topUpActivity);
}
