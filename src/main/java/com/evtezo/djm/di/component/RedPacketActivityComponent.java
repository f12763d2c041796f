/*
 * Declares an activity-scoped Dagger component that injects a RedPacketActivity using bindings
 * from RedPacketModule and from AppComponent.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.RedPacketModule;
import com.evtezo.djm.mvp.ui.activity.RedPacketActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RedPacketModule.class, dependencies = AppComponent.class)
public interface RedPacketActivityComponent {

    void inject(RedPacketActivity activity);
}
