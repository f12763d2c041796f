/*
 * Abstract Dagger module that binds MusicLibContract.MusicLibModel2 to MusicLibModel.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.MusicLibContract;
import com.evtezo.djm.mvp.model.MusicLibModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MusicLibModule {
    @Binds
    abstract MusicLibContract.MusicLibModel2 providePresenter(MusicLibModel model);
}
