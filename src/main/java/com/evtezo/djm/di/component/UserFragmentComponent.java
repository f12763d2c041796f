package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.UserModule;
import com.evtezo.djm.mvp.ui.fragment.UserFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * Injects the user tab fragment.
 */
@FragmentScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserFragmentComponent {
    /**
     * Fragment-scoped; bindings come from UserModule and whatever AppComponent exposes.
     */
    void inject(UserFragment userFragment);
}
