/*
 * Maps every request for MediaContract.Model to AuthEnterpriseModel; the abstract method is never
 * run.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.MediaContract;
import com.evtezo.djm.mvp.model.AuthEnterpriseModel;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class AuthEnterpriseBindingModule {
    @Binds
    abstract MediaContract.Model bindModel(AuthEnterpriseModel model);

}
