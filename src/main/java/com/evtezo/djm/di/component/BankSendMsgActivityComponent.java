/*
 * Dagger component in activity scope that takes app-wide objects from AppComponent plus the
 * BankSendMsgModule bindings to fill the injectable fields of BankSendMsgActivity.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.BankSendMsgModule;
import com.evtezo.djm.mvp.ui.activity.BankSendMsgActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BankSendMsgModule.class)
public interface BankSendMsgActivityComponent {
  void inject(BankSendMsgActivity activity);
}
