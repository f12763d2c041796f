package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.NewsModule;
import com.evtezo.djm.mvp.ui.fragment.NewsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * Injects the news search fragment.
 */
@FragmentScope
@Component(modules = NewsModule.class, dependencies = AppComponent.class)
public interface NewsComponent {
    /**
     * Fragment-scoped objects are cached per component instance, not across fragments built from
     * separate components.
     */
    void inject(NewsFragment newsFragment);
}
