/*
 * Binds BackListContract.Model to BackListModel, so any request for the interface receives the
 * BackListModel instance that the graph supplies.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.BackListContract;
import com.evtezo.djm.mvp.model.BackListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BackListModule {

    @Binds
    abstract BackListContract.Model provideBackListPresenter(BackListModel model);
}
