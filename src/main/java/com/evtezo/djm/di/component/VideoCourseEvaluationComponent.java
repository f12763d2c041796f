package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.VideoCourseEvalutaionBindingModule;
import com.evtezo.djm.mvp.contract.VideoEvaluationContract;
import com.evtezo.djm.mvp.ui.fragment.VideoCourseEvalutaionFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the course evaluation fragment; the view is bound as an instance.
 */
@FragmentScope
@Component(modules = VideoCourseEvalutaionBindingModule.class, dependencies = AppComponent.class)
public interface VideoCourseEvaluationComponent {
    /**
     * The view comes from the caller at build time rather than from a module, so build() fails if
     * view() was never called.
     */
    void inject(VideoCourseEvalutaionFragment videoCourseEvalutaionFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VideoEvaluationContract.VideoEvaluationView view);

        Builder appComponent(AppComponent appComponent);

        VideoCourseEvaluationComponent build();
    }
}
