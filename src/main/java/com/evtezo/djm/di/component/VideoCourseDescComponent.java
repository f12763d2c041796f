/*
 * Fragment-scoped component that injects VideoCourseDescFragment. It combines
 * VideoCourseDescBindingModule with AppComponent services, and its builder takes the AppComponent
 * and a pending view.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.di.module.VideoCourseDescBindingModule;
import com.evtezo.djm.mvp.contract.PendingContract;
import com.evtezo.djm.mvp.ui.fragment.VideoCourseDescFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = VideoCourseDescBindingModule.class, dependencies = AppComponent.class)
@FragmentScope
public interface VideoCourseDescComponent {
    void inject(VideoCourseDescFragment videoCourseDescFragment);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);
        @BindsInstance
        Builder view(PendingContract.PendingView pendingView);
        VideoCourseDescComponent build();
    }
}
