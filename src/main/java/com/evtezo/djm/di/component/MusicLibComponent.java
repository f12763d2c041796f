/*
 * Declares one graph able to inject both MusicLibraryActivity and MusicLibFragment, built from a
 * bound MusicLibView, AppComponent and MusicLibModule.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.di.module.MusicLibModule;
import com.evtezo.djm.mvp.contract.MusicLibContract.MusicLibView;
import com.evtezo.djm.mvp.ui.activity.MusicLibraryActivity;
import com.evtezo.djm.mvp.ui.fragment.MusicLibFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MusicLibModule.class)
public interface MusicLibComponent {
    /**
     * Scoped bindings are shared between the activity and the fragment only when the same
     * component instance injects both.
     */
    void inject(MusicLibraryActivity activity);
    void inject(MusicLibFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MusicLibView view);

        Builder appComponent(AppComponent appComponent);

        MusicLibComponent build();
    }
}
