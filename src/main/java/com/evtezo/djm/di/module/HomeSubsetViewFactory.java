/*
 * Returns the list view stored in HomeSubsetListModule, with a null check on every request.
 * Because the module returns its own field, repeated calls give the same object.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.HomeListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeSubsetViewFactory implements Factory<HomeListContract.HomeListView> {
    private final HomeSubsetListModule module;

    public HomeSubsetViewFactory(HomeSubsetListModule module) {
        this.module = module;
    }

    public static HomeSubsetViewFactory create(HomeSubsetListModule module) {
        return new HomeSubsetViewFactory(module);
    }

    public static HomeListContract.HomeListView provideView(HomeSubsetListModule module) {
        // A module built with a null view makes this throw NullPointerException with the message,
        // so callers never receive null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomeListContract.HomeListView get() {
        return provideView(module);
    }
}
