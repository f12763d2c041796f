package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.LoginContract2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory over UserModule's view; a new call to the module on each get(), with no caching of its
 * own.
 */
public final class UserModuleViewFactory implements Factory<LoginContract2.View2> {
    private final UserModule module;

    /**
     * Stored unchecked; a null module fails only at get().
     */
    public UserModuleViewFactory(UserModule module) {
        this.module = module;
    }

    /**
     * Takes only the module; unlike the model factories there is no provider to resolve first.
     */
    public static UserModuleViewFactory create(UserModule module) {
        return new UserModuleViewFactory(module);
    }

    public static LoginContract2.View2 provideView(UserModule module) {
        // Throws if the module's view is null, since the provider is not marked nullable.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginContract2.View2 get() {
        return provideView(module);
    }
}
