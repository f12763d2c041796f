/*
 * Dagger resolves this mapping at compile time, so VideoCourseModel has to be injectable in its
 * own right; the abstract method is never called.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.VideoCourseDetailContract;
import com.evtezo.djm.mvp.model.VideoCourseModel;
import dagger.Binds;
import dagger.Module;

/**
 * Binds VideoCourseModel as VideoCourseDetailContract.VideoCourseDetailModel.
 */
@Module
public abstract class VideoCourseBindingModule {
    @Binds
    abstract VideoCourseDetailContract.VideoCourseDetailModel bindModel(VideoCourseModel model);

}
