package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.MyOrdersBindingModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.ui.activity.MyOrdersActivity;

import dagger.Component;

/**
 * Injects the presenter into MyOrdersActivity.
 */
@ActivityScope
@Component(modules = MyOrdersBindingModule.class, dependencies = AppComponent.class)
public interface MyOrdersActivityComponent {
    /**
     * Activity-scoped objects are shared only by targets injected from the same component
     * instance.
     */
    void inject(MyOrdersActivity myOrdersActivity);
}
