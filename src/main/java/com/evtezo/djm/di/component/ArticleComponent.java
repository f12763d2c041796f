/*
 * Declares an activity-scoped Dagger component whose only member injects ArticleActivity from
 * ArticleModule plus what AppComponent exposes.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.ArticleModule;
import com.evtezo.djm.mvp.ui.activity.ArticleActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ArticleModule.class, dependencies = AppComponent.class)
public interface ArticleComponent {
    void inject(ArticleActivity activity);
}
