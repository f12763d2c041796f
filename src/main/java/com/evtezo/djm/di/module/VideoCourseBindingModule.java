package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.VideoCourseContract;
import com.evtezo.djm.mvp.model.VideoCourseModel;
import dagger.Binds;
import dagger.Module;

/**
 * Binds VideoCourseModel as VideoCourseContract.Model.
 */
@Module
public abstract class VideoCourseBindingModule {
    @Binds
    abstract VideoCourseContract.Model bindModel(VideoCourseModel model);

}
