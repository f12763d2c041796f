package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.VideoModule;
import com.evtezo.djm.mvp.ui.fragment.VideoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * Injects the video tab fragment.
 */
@FragmentScope
@Component(modules = VideoModule.class, dependencies = AppComponent.class)
public interface VideoFragmentComponent {
    /**
     * Fragment-scoped; bindings come from VideoModule and whatever AppComponent exposes.
     */
    void inject(VideoFragment videoFragment);
}
