/*
 * Abstract Dagger module that binds TheatreContract.Model to ShortTheatreModel.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.TheatreContract;
import com.evtezo.djm.mvp.model.ShortTheatreModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShortTheatreModule {
    @Binds
    abstract TheatreContract.Model providePresenter(ShortTheatreModel model);
}
