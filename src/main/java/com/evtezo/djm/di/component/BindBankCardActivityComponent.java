/*
 * Dagger component in activity scope that takes app-wide objects from AppComponent plus the
 * BindBankCardModule bindings to fill the injectable fields of BindBankCardActivity.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.BindBankCardModule;
import com.evtezo.djm.mvp.ui.activity.BindBankCardActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BindBankCardModule.class)
public interface BindBankCardActivityComponent {
  void inject(BindBankCardActivity activity);
}
