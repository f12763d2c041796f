/*
 * Holds the login view given at construction and provides it, together with
 * LoginContract.LoginModel2 backed by LoginModel. ActivityScope makes each binding a single
 * instance per scoped component.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.LoginContract;
import com.evtezo.djm.mvp.model.LoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {


    private LoginContract.LoginView view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoginModule(LoginContract.LoginView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.LoginView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginContract.LoginModel2 provideLoginPresenter(LoginModel model) {
        // Returned unchanged; only its declared type becomes the contract interface.
        return model;
    }
}
