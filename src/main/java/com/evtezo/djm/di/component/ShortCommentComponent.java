package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.DetailCommentModule;
import com.evtezo.djm.di.module.ShortCommentModule;
import com.evtezo.djm.mvp.ui.fragment.ShortCommentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * Injects the short video comment fragment.
 */
@FragmentScope
@Component(modules = {ShortCommentModule.class, DetailCommentModule.class}, dependencies = AppComponent.class)
public interface ShortCommentComponent {
    // Both ShortCommentModule and DetailCommentModule feed this component, so a binding the
    // fragment needs may come from either one or from AppComponent.
    void inject(ShortCommentFragment shortCommentFragment);
}
