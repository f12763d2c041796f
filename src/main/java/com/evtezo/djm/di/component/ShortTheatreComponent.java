package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.ui.activity.ShortTheatreActivity;

import dagger.Component;

/**
 * Injects the presenter into ShortTheatreActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class)
public interface ShortTheatreComponent {
    void inject(ShortTheatreActivity shortTheatreActivity);
}
