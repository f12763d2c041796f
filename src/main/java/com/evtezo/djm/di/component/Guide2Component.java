/*
 * Activity-scoped component for Guide2Activity that draws services from AppComponent and bindings
 * from Guide2Binding. Its builder takes the guide view and the AppComponent.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.Guide2Binding;
import com.evtezo.djm.mvp.contract.GuideContract;
import com.evtezo.djm.mvp.ui.activity.Guide2Activity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = Guide2Binding.class, dependencies = AppComponent.class)
public interface Guide2Component {
    void inject(Guide2Activity guideActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setGuide2View(GuideContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        Guide2Component build();
    }
}
