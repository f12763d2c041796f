/*
 * Creates RegisterContract.Model on each get(). modelProvider supplies a RegisterModel, the
 * module's provideModel returns it as the contract type, and a null check follows. create and the
 * static provideRegisterPresenter let callers use this without holding an instance.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.RegisterContract;
import com.evtezo.djm.mvp.model.RegisterModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterPresenterFactory implements Factory<RegisterContract.Model> {
    private final RegisterModule module;
    private final Provider<RegisterModel> modelProvider;

    public RegisterPresenterFactory(RegisterModule module, Provider<RegisterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static RegisterPresenterFactory create(RegisterModule module, Provider<RegisterModel> modelProvider) {
        return new RegisterPresenterFactory(module, modelProvider);
    }

    public static RegisterContract.Model provideRegisterPresenter(RegisterModule module, RegisterModel model) {
        // Delegates to the module's provideModel. A null result throws NullPointerException with
        // this message instead of being injected.
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RegisterContract.Model get() {
        return provideRegisterPresenter(module, modelProvider.get());
    }
}
