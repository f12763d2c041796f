/*
 * Maps every request for PendingContract.PendingModel to VideoCourseDescModel; the abstract method
 * is never run.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.PendingContract;
import com.evtezo.djm.mvp.model.VideoCourseDescModel;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoCourseDescBindingModule {
    @Binds
    abstract PendingContract.PendingModel bindModel(VideoCourseDescModel model);
}
