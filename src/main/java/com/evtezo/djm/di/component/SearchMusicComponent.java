/*
 * Declares an activity-scoped Dagger component that injects SearchMusicActivity, with bindings
 * drawn from SearchMusicModule and from the AppComponent it depends on.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.SearchMusicModule;
import com.evtezo.djm.mvp.contract.MusicSearchContract;
import com.evtezo.djm.mvp.ui.activity.SearchMusicActivity;

@ActivityScope
@dagger.Component(modules = SearchMusicModule.class, dependencies = AppComponent.class)
public interface SearchMusicComponent {
    void inject(SearchMusicActivity activity);

    @dagger.Component.Builder
    interface Builder {
        /**
         * The view must be set before build(); it becomes an injectable binding for
         * MusicSearchContract.View2.
         */
        @dagger.BindsInstance
        Builder view(MusicSearchContract.View2 view);

        /**
         * This must be set because AppComponent is a declared dependency; build fails without it.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Produces a component whose activity-scoped bindings are shared by everything it injects.
         */
        SearchMusicComponent build();
    }
}
