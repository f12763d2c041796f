package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.VideoTrimBindingModule;
import com.evtezo.djm.mvp.contract.PushLongVideoContract;
import com.evtezo.djm.mvp.ui.activity.TXUGCVideoTrimActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the long video trim activity; the view is bound as an instance.
 */
@ActivityScope
@Component(modules = VideoTrimBindingModule.class, dependencies = AppComponent.class)
public interface VideoTrimActivityComponent {
    void inject(TXUGCVideoTrimActivity tXUGCVideoTrimActivity);

    @Component.Builder
    interface Builder {
        /**
         * The trim activity's view is supplied by the caller rather than by
         * VideoTrimBindingModule; build() fails if view() was never called.
         */
        @BindsInstance
        Builder view(PushLongVideoContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        VideoTrimActivityComponent build();
    }
}
