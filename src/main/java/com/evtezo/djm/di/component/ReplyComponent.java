package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.di.module.ReplyModule;
import com.evtezo.djm.mvp.ui.fragment.ReplyFragment;

import dagger.Component;

/**
 * Injects the presenter into ReplyFragment.
 */
@FragmentScope
@Component(modules = ReplyModule.class, dependencies = AppComponent.class)
public interface ReplyComponent {
    /**
     * Fragment-scoped bindings from ReplyModule live only as long as the component instance that
     * injected them.
     */
    void inject(ReplyFragment replyFragment);
}
