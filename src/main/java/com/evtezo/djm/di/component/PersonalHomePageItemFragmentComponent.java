package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.mvp.contract.PostListContract;
import com.evtezo.djm.di.module.PersonalHomeBindingModule;
import com.evtezo.djm.mvp.ui.fragment.PersonalHomePageItemFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped. PersonalHomePageItemComponentImpl implements this interface and its builder.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = PersonalHomeBindingModule.class)
public interface PersonalHomePageItemFragmentComponent {
  void inject(PersonalHomePageItemFragment fragment);

  @Component.Builder
  interface PersonalHomePageItemFragmentComponentBuilder{

    PersonalHomePageItemFragmentComponentBuilder appComponent(AppComponent appComponent);

    /**
     * The view is bound directly. Leaving it unset makes build() throw IllegalStateException.
     */
    @BindsInstance
    PersonalHomePageItemFragmentComponentBuilder fragment(PostListContract.View2 userModule);


    PersonalHomePageItemFragmentComponent build();
  }
}
