/*
 * Declares the activity-scoped graph that injects MsgSystemActivity, drawing on AppComponent and
 * MsgSystemModule.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.MsgSystemModule;
import com.evtezo.djm.mvp.contract.SystemMsgContract.SystemMsgView;
import com.evtezo.djm.mvp.ui.activity.MsgSystemActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MsgSystemModule.class)
public interface MsgSystemComponent2 {
    void inject(MsgSystemActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view is bound as an injectable SystemMsgView. Both it and AppComponent have
         * to be given before build() succeeds.
         */
        @BindsInstance
        Builder view(SystemMsgView view);

        Builder appComponent(AppComponent appComponent);

        MsgSystemComponent2 build();
    }
}
