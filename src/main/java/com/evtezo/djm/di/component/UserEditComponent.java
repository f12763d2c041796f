package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.UserEditModule;
import com.evtezo.djm.mvp.ui.activity.UserEditActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Injects the profile edit activity.
 */
@ActivityScope
@Component(modules = UserEditModule.class, dependencies = AppComponent.class)
public interface UserEditComponent {
    /**
     * Activity-scoped; bindings come from UserEditModule and whatever AppComponent exposes.
     */
    void inject(UserEditActivity userEditActivity);
}
