/*
 * Declares the activity-scoped component that injects SearchActivity from SearchModule bindings
 * and AppComponent's exposed objects.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.SearchModule;
import com.evtezo.djm.mvp.ui.activity.SearchActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchActivityComponent {
  /**
   * The sole injection method this component offers.
   */
  void inject(SearchActivity searchActivity);
}
