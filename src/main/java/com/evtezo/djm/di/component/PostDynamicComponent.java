/*
 * Declares the activity-scoped Dagger component that injects PostDynamicActivity from the
 * PostDynamicBinding module and from AppComponent.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.ui.activity.PostDynamicActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {com.evtezo.djm.di.module.PostDynamicBinding.class}, dependencies = {AppComponent.class})
public interface PostDynamicComponent {

  void inject(PostDynamicActivity activity);


  // Custom builder: both the view and the AppComponent are required before build returns a
  // component.
  @Component.Builder
  interface PostDynamicComponentBuilder {
    /**
     * The view passed here becomes the PublishContract.View2 the presenter receives.
     */
    @BindsInstance
    PostDynamicComponentBuilder view(com.evtezo.djm.mvp.contract.PublishContract.View2 view);

    /**
     * Supplies the parent whose exposed objects satisfy the dependencies PostDynamicBinding does
     * not provide itself.
     */
    PostDynamicComponentBuilder appComponent(AppComponent appComponent);

    PostDynamicComponent build();
  }
}
