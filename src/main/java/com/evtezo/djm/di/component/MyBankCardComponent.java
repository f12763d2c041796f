/*
 * Declares an activity-scoped Dagger component that injects MyBankCardActivity from
 * MyBankCardModule together with the bindings AppComponent exposes.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.MyBankCardModule;
import com.evtezo.djm.mvp.ui.activity.MyBankCardActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyBankCardModule.class, dependencies = AppComponent.class)
public interface MyBankCardComponent {
    void inject(MyBankCardActivity activity);
}
