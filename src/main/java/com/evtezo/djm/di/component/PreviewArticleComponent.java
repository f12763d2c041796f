/*
 * Declares the activity-scoped Dagger component that injects PreviewArticleActivity from
 * PreviewArticleModule and AppComponent, without a custom builder.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.ui.activity.PreviewArticleActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {com.evtezo.djm.di.module.PreviewArticleModule.class}, dependencies = {AppComponent.class})
public interface PreviewArticleComponent {

  void inject(PreviewArticleActivity activity);
}
