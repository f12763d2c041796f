/*
 * Declares a fragment-scoped component that draws shared bindings from AppComponent and screen
 * bindings from LiveInfoModule to fill a LiveInfoFragment.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.di.module.LiveInfoModule;
import com.evtezo.djm.mvp.ui.fragment.LiveInfoFragment;

import dagger.Component;

@FragmentScope
@Component(modules = {LiveInfoModule.class}, dependencies = {AppComponent.class})
public interface LiveInfoComponent2 {
    void inject(LiveInfoFragment fragment);
}
