package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.di.module.VideoItemModule;
import com.evtezo.djm.mvp.ui.fragment.VideoItemFragment;

import dagger.Component;

/**
 * Injects the presenter into VideoItemFragment.
 */
@FragmentScope
@Component(modules = VideoItemModule.class, dependencies = AppComponent.class)
public interface VideoItemFragmentComponent {
    /**
     * Fragment-scoped; bindings come from VideoItemModule and whatever AppComponent exposes.
     */
    void inject(VideoItemFragment videoItemFragment);
}
