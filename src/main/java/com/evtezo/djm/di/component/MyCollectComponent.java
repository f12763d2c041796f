/*
 * Declares a fragment-scoped Dagger component that injects MyCollectFragment using MyCollectModule
 * and the bindings AppComponent exposes.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.di.module.MyCollectModule;
import com.evtezo.djm.mvp.ui.fragment.MyCollectFragment;

import dagger.Component;

@FragmentScope
@Component(modules = MyCollectModule.class, dependencies = AppComponent.class)
public interface MyCollectComponent {
    void inject(MyCollectFragment fragment);
}
