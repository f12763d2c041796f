/*
 * Binds VideoInteractionContract.VideoInteractionModel to LongVideoDetailModel, so a request for
 * that interface gets the LongVideoDetailModel instance the graph provides.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.VideoInteractionContract;
import com.evtezo.djm.mvp.model.LongVideoDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LongVideoDetailModule {
    @Binds
    abstract VideoInteractionContract.VideoInteractionModel provideLongVideoDetailPresenter(LongVideoDetailModel model);
}
