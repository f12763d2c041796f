/*
 * Declares the activity-scoped Dagger component that injects BindWechatCardActivity, drawing on
 * BindWechatCardModule and on everything AppComponent exposes.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.ui.activity.BindWechatCardActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {com.evtezo.djm.di.module.BindWechatCardModule.class}, dependencies = {AppComponent.class})
public interface BindWechatCardComponent {

  void inject(BindWechatCardActivity activity);

  @Component.Builder
  interface Builder {
    /**
     * The view given here is the WechatBindContract.View2 instance the graph hands out, and build
     * requires this call to have been made.
     */
    @BindsInstance
    Builder view(com.evtezo.djm.mvp.contract.WechatBindContract.View2 view);

    Builder appComponent(AppComponent appComponent);

    BindWechatCardComponent build();
  }
}
