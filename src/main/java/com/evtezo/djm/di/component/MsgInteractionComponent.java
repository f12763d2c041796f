/*
 * Declares the graph that injects MsgInteractionActivity, taking AppComponent as a dependency and
 * MsgInteractionModule for its bindings.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.di.module.MsgInteractionModule;
import com.evtezo.djm.mvp.contract.InteractionMsgContract.InteractionMsgView;
import com.evtezo.djm.mvp.ui.activity.MsgInteractionActivity;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MsgInteractionModule.class)
public interface MsgInteractionComponent {
    void inject(MsgInteractionActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here becomes an injectable InteractionMsgView instance. build() fails
         * unless both it and the AppComponent were supplied.
         */
        @BindsInstance
        Builder view(InteractionMsgView view);

        Builder appComponent(AppComponent appComponent);

        MsgInteractionComponent build();
    }
}
