/*
 * Binds HomeTagContract.HomeTagModel to MainLiveListModel, so requests for the interface receive
 * the MainLiveListModel supplied by the graph.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.HomeTagContract;
import com.evtezo.djm.mvp.model.MainLiveListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainLiveListModule {

    @Binds
    abstract HomeTagContract.HomeTagModel provideMainLiveListPresenter(MainLiveListModel model);
}
