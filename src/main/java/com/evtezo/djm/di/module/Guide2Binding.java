/*
 * Binds GuideContract.Model to Guide2Model so the component serves Guide2Model for that interface.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.GuideContract;
import com.evtezo.djm.mvp.model.Guide2Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class Guide2Binding {

    @Binds
    abstract GuideContract.Model bindGuide2Contract(Guide2Model model);

}
