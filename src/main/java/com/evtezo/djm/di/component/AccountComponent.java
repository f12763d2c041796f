/*
 * Declares the activity-scoped graph that injects AccountActivity, drawing on AppComponent as a
 * dependency and on AccountModule for its bindings.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.AccountModule;
import com.evtezo.djm.mvp.ui.activity.AccountActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AccountModule.class)
public interface AccountComponent {
    void inject(AccountActivity activity);
}
