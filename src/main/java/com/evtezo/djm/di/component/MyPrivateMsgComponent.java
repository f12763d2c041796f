package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.MyPrivateMsgBindingModule;
import com.evtezo.djm.mvp.contract.StubContract;
import com.evtezo.djm.mvp.ui.activity.MyPrivateMsgActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the private message list activity; the view is bound as an instance.
 */
@ActivityScope
@Component(modules = MyPrivateMsgBindingModule.class, dependencies = AppComponent.class)
public interface MyPrivateMsgComponent {
    void inject(MyPrivateMsgActivity myPrivateMsgActivity);

    /**
     * The view is passed in at build time and bound directly, and there is no setter for a module
     * instance.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StubContract.StubView view);

        /**
         * Required before build(), since the component depends on AppComponent bindings.
         */
        Builder appComponent(AppComponent appComponent);

        MyPrivateMsgComponent build();
    }
}
