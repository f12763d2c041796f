/*
 * Declares the activity-scoped Dagger component that injects QrcodeLoginActivity, combining
 * QrcodeLoginModule with AppComponent's exposed objects; no custom builder is declared.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.ui.activity.QrcodeLoginActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {com.evtezo.djm.di.module.QrcodeLoginModule.class}, dependencies = {AppComponent.class})
public interface QrcodeLoginComponent {

    void inject(QrcodeLoginActivity activity);
}
