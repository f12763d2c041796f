/*
 * Binds UserContract.Model to PersonalHomePageModel, so the graph hands out PersonalHomePageModel
 * wherever UserContract.Model is injected.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.UserContract;
import com.evtezo.djm.mvp.model.PersonalHomePageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract  class PersonalHomePageBinding {

    @Binds
    abstract UserContract.Model bindPersonalHomePageContract(PersonalHomePageModel model);

}
