package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.di.module.HomeSubsetListModule;
import com.evtezo.djm.mvp.ui.activity.HomeSubsetListActivity;

import dagger.Component;

/**
 * Injects the presenter into HomeSubsetListActivity.
 */
@ActivityScope
@Component(modules = HomeSubsetListModule.class, dependencies = AppComponent.class)
public interface HomeSubsetListComponent {
    /**
     * Implemented by HomeSubsetListComponentImpl; its builder needs both HomeSubsetListModule and
     * AppComponent before build() succeeds.
     */
    void inject(HomeSubsetListActivity homeSubsetListActivity);
}
