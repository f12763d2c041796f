package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.DetailPraiseModule;
import com.evtezo.djm.mvp.ui.fragment.DetailPraiseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * Injects the praise list fragment of a detail page.
 */
@FragmentScope
@Component(modules = DetailPraiseModule.class, dependencies = AppComponent.class)
public interface DetailPraiseFragmentComponent {
    /**
     * Scoped bindings live as long as this component; app-wide objects are taken from
     * AppComponent.
     */
    void inject(DetailPraiseFragment detailPraiseFragment);
}
