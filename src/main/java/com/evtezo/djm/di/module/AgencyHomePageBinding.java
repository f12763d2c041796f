/*
 * Binds AgencyContract.Model to AgencyHomePageModel; Dagger supplies the AgencyHomePageModel
 * instance wherever the interface is requested.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.AgencyContract;
import com.evtezo.djm.mvp.model.AgencyHomePageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AgencyHomePageBinding {

    @Binds
    abstract AgencyContract.Model bindAgencyHomePageContract(AgencyHomePageModel model);

}
