package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.DetailForwardModule;
import com.evtezo.djm.mvp.ui.fragment.DetailForwardFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * Injects the forward list fragment of a detail page.
 */
@FragmentScope
@Component(modules = DetailForwardModule.class, dependencies = AppComponent.class)
public interface DetailForwardFragmentComponent {
    /**
     * Scoped bindings live as long as this component; app-wide objects are taken from
     * AppComponent.
     */
    void inject(DetailForwardFragment detailForwardFragment);
}
