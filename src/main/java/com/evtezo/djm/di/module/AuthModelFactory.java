/*
 * Supplies CertifyContract.Model by taking an AuthModel from its provider and passing it through
 * AuthModule.provideModel, which returns it unchanged. A null result is rejected with
 * NullPointerException.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.CertifyContract;
import com.evtezo.djm.mvp.model.AuthModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModelFactory implements Factory<CertifyContract.Model> {
    private final AuthModule module;
    /**
     * Asked once per get(), so whether callers share one AuthModel or receive new ones depends on
     * how this provider was built.
     */
    private final Provider<AuthModel> modelProvider;

    public AuthModelFactory(AuthModule module, Provider<AuthModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static AuthModelFactory create(AuthModule module, Provider<AuthModel> modelProvider) {
        return new AuthModelFactory(module, modelProvider);
    }

    public static CertifyContract.Model provideModel(AuthModule module, AuthModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CertifyContract.Model get() {
        // The order is fixed: fetch the AuthModel first, then let the module pass it through and
        // check it for null.
        return provideModel(module, modelProvider.get());
    }
}
