/*
 * Dagger component in activity scope that injects PersonalHomePageActivity from AppComponent and
 * PersonalHomePageBinding, created through a builder that takes the AppComponent and a
 * UserContract.View2.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.UserContract;
import com.evtezo.djm.di.module.PersonalHomePageBinding;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PersonalHomePageBinding.class)
public interface PersonalHomePageActivityComponent{
  void inject(PersonalHomePageActivity activity);

  @Component.Builder
  interface PersonalHomePageActivityComponentBuilder{

    PersonalHomePageActivityComponentBuilder setAppComponent(AppComponent appComponent);

    /**
     * The given object is bound directly as UserContract.View2 in this graph, so Dagger's builder
     * rejects a null argument, and build() fails if either setter is skipped.
     */
    @BindsInstance
    PersonalHomePageActivityComponentBuilder setModule(UserContract.View2 userModule);


    PersonalHomePageActivityComponent build();
  }
}
