/*
 * Resolves CertifyPreContract.Model on demand. Each get() pulls an AuthPersonalPreModel from
 * modelProvider, passes it through the module's provideAuthPersonalPresenter and rejects a null
 * result. The static create and provideAuthPersonalPresenter let callers build the factory or use
 * its logic without holding an instance.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.CertifyPreContract;
import com.evtezo.djm.mvp.model.AuthPersonalPreModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthPersonalPrePresenterFactory implements Factory<CertifyPreContract.Model> {
    private final AuthPersonalPreModule module;
    private final Provider<AuthPersonalPreModel> modelProvider;

    public AuthPersonalPrePresenterFactory(AuthPersonalPreModule module, Provider<AuthPersonalPreModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static AuthPersonalPrePresenterFactory create(AuthPersonalPreModule module, Provider<AuthPersonalPreModel> modelProvider) {
        return new AuthPersonalPrePresenterFactory(module, modelProvider);
    }

    public static CertifyPreContract.Model provideAuthPersonalPresenter(AuthPersonalPreModule module, AuthPersonalPreModel model) {
        // Throws NullPointerException with this message if the module returns null, so a null
        // never reaches the injected field.
        return Preconditions.checkNotNull(module.provideAuthPersonalPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CertifyPreContract.Model get() {
        return provideAuthPersonalPresenter(module, modelProvider.get());
    }
}
