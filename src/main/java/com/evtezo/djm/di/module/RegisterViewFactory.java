/*
 * Returns the RegisterContract.View2 held by a RegisterModule each time get() is called. It goes
 * through the static provideRegisterView, which callers may also use directly.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterViewFactory implements Factory<RegisterContract.View2> {
    private final RegisterModule module;

    public RegisterViewFactory(RegisterModule module) {
        this.module = module;
    }

    public static RegisterViewFactory create(RegisterModule module) {
        return new RegisterViewFactory(module);
    }

    public static RegisterContract.View2 provideRegisterView(RegisterModule module) {
        // A module holding a null view fails here with NullPointerException and this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RegisterContract.View2 get() {
        return provideRegisterView(module);
    }
}
