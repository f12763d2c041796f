/*
 * Fragment-scoped Dagger component that draws bindings from AppComponent and NewsItemModule to
 * inject a NewsItemFragment.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.di.module.NewsItemModule;
import com.evtezo.djm.mvp.ui.fragment.NewsItemFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NewsItemModule.class)
public interface NewsItemComponent2 {
   void inject(NewsItemFragment newsItemFragment);
}
