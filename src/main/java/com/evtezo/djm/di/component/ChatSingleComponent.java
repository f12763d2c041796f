package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.ui.activity.ChatSingleActivity;

import dagger.Component;

/**
 * Injects the presenter into ChatSingleActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class)
public interface ChatSingleComponent {
    /**
     * No modules are listed, so the view must reach the component through its builder.
     */
    void injectChatSingleActivity(ChatSingleActivity chatSingleActivity);
}
