package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.UserContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory over UserModule's view; a new call to the module on each get(), with no caching of its
 * own.
 */
public final class UserViewFactory implements Factory<UserContract.View> {
    private final UserModule module;

    public UserViewFactory(UserModule module) {
        this.module = module;
    }

    public static UserViewFactory create(UserModule module) {
        return new UserViewFactory(module);
    }

    public static UserContract.View provideView(UserModule module) {
        // Throws if the module's view is null, since the provider is not marked nullable.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserContract.View get() {
        return provideView(module);
    }
}
