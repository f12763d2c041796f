/*
 * Fragment-scoped component that injects VideoCourseDirectoryFragment. It combines
 * VideoCourseDirectoryBindingModule bindings with AppComponent services, and its builder takes the
 * AppComponent and a directory view.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.di.module.VideoCourseDirectoryBindingModule;
import com.evtezo.djm.mvp.contract.VideoDirectoryContract;
import com.evtezo.djm.mvp.ui.fragment.VideoCourseDirectoryFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = VideoCourseDirectoryBindingModule.class, dependencies = AppComponent.class)
@FragmentScope
public interface VideoCourseDirectoryComponent {
    void inject(VideoCourseDirectoryFragment videoCourseDirectoryFragment);

    @Component.Builder
    interface Builder {
        Builder setAppComponent(AppComponent appComponent);
        @BindsInstance
        Builder setVideoCourseDirectoryView(VideoDirectoryContract.VideoDirectoryView videoDirectoryView);
        VideoCourseDirectoryComponent build();
    }
}
