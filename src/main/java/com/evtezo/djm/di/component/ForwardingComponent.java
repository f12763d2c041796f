package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.ForwardingBinding;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.ui.activity.ForwardingActivity;

import dagger.Component;

/**
 * Injects the presenter into ForwardingActivity.
 */
@ActivityScope
@Component(modules = ForwardingBinding.class, dependencies = AppComponent.class)
public interface ForwardingComponent {
    /**
     * Implemented by ForwardingActivityComponent, whose builder takes the view and the
     * AppComponent.
     */
    void inject(ForwardingActivity forwardingActivity);
}
