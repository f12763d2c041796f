/*
 * Fragment-scoped Dagger component that injects DetailCommentFragment, combining bindings from
 * DetailCommentModule with objects that AppComponent exposes to dependent components.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.di.module.DetailCommentModule;
import com.evtezo.djm.mvp.ui.fragment.DetailCommentFragment;

import dagger.Component;

@FragmentScope
@Component(
        modules = {DetailCommentModule.class},
        dependencies = {AppComponent.class}
)
public interface DetailCommentComponent {
    // Dagger generates the implementation, which fills the fragment's injectable members when
    // given an already created fragment.
    void inject(DetailCommentFragment fragment);
}
