package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.ShortVideoPreviewBindingModule;
import com.evtezo.djm.mvp.contract.HomeListContract2;
import com.evtezo.djm.mvp.ui.activity.ShortVideoPreviewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the short video preview activity; the view is bound as an instance.
 */
@ActivityScope
@Component(modules = ShortVideoPreviewBindingModule.class, dependencies = AppComponent.class)
public interface ShortVideoPreviewComponent {
    void inject(ShortVideoPreviewActivity shortVideoPreviewActivity);

    @Component.Builder
    interface Builder {
        /**
         * The view comes from the caller at build time rather than from a module, so build() fails
         * if view() was never called.
         */
        @BindsInstance
        Builder view(HomeListContract2.View2 view);

        Builder appComponent(AppComponent appComponent);

        ShortVideoPreviewComponent build();
    }
}
