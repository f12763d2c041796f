package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.AuthEnterpriseBindingModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.ui.activity.AuthEnterpriseActivity;

import dagger.Component;

/**
 * Injects the presenter into AuthEnterpriseActivity.
 */
@ActivityScope
@Component(modules = AuthEnterpriseBindingModule.class, dependencies = AppComponent.class)
public interface AuthEnterpriseActivityComponent {
    /**
     * Implemented by AuthEnterpriseComponent; repeated calls on one component hand out the same
     * cached presenter.
     */
    void inject(AuthEnterpriseActivity authEnterpriseActivity);
}
