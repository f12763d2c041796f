/*
 * Dagger component in activity scope that takes app-wide objects from AppComponent plus the
 * BankCardFinishModule bindings to fill the injectable fields of BankCardFinishActivity.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.BankCardFinishModule;
import com.evtezo.djm.mvp.ui.activity.BankCardFinishActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BankCardFinishModule.class)
public interface BankCardFinishActivityComponent {
  void inject(BankCardFinishActivity activity);
}
