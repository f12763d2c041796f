/*
 * Binds TagContract.Model to AddTagModel, so requests for the interface receive the injected
 * AddTagModel.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.TagContract;
import com.evtezo.djm.mvp.model.AddTagModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddTagBinding {

    @Binds
    abstract TagContract.Model bindAddTagContract(AddTagModel model);

}
