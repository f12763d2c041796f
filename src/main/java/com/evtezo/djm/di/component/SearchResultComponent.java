/*
 * Declares a fragment-scoped Dagger component that injects SearchResultFragment, using
 * SearchResultModule plus the bindings the AppComponent exposes.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.di.module.SearchResultModule;
import com.evtezo.djm.mvp.ui.fragment.SearchResultFragment;

@FragmentScope
@dagger.Component(modules = SearchResultModule.class, dependencies = AppComponent.class)
public interface SearchResultComponent {
    void inject(SearchResultFragment fragment);
}
