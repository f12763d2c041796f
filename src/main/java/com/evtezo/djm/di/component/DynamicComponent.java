package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.di.module.DynamicModule;
import com.evtezo.djm.mvp.ui.fragment.DynamicFragment;

import dagger.Component;

/**
 * Injects the presenter into DynamicFragment.
 */
@FragmentScope
@Component(modules = DynamicModule.class, dependencies = AppComponent.class)
public interface DynamicComponent {
    /**
     * FragmentScope bindings from DynamicModule are cached per component instance; the rest comes
     * from AppComponent.
     */
    void inject(DynamicFragment dynamicFragment);
}
