package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.ui.activity.MainLiveListActivity;
import com.evtezo.djm.mvp.ui.fragment.MainLiveListFragment;

import dagger.Component;

/**
 * Injects the presenter into MainLiveListActivity and MainLiveListFragment.
 */
@ActivityScope
@Component(dependencies = AppComponent.class)
public interface MainLiveListComponent {
    /**
     * There are no modules, so every binding comes from AppComponent or injectable constructors.
     */
    void inject(MainLiveListActivity mainLiveListActivity);
    /**
     * An activity and a fragment injected from one component instance share its activity-scoped
     * objects.
     */
    void inject(MainLiveListFragment mainLiveListFragment);
}
