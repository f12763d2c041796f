// Stand-in for MVPArms' com.jess.arms.base.delegate.IFragment (what the framework calls on a Fragment).
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

public interface IFragment {

    @NonNull
    Cache<String, Object> provideCache();

    /** Builds the Fragment's Dagger component from the app's and injects the Fragment. */
    void setupFragmentComponent(@NonNull AppComponent appComponent);

    /** Whether the Fragment is registered with EventBus while it lives. */
    boolean useEventBus();

    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** Called once the host Activity is created; the views are bound by then. */
    void initData(@Nullable Bundle savedInstanceState);

    void setData(@Nullable Object data);
}
