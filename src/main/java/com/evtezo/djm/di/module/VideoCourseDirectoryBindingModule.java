/*
 * Maps every request for VideoDirectoryContract.VideoDirectoryModel to VideoCourseDirectoryModel
 * at compile time; no method body runs.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.VideoDirectoryContract;
import com.evtezo.djm.mvp.model.VideoCourseDirectoryModel;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoCourseDirectoryBindingModule {
    @Binds
    abstract VideoDirectoryContract.VideoDirectoryModel bindModel(VideoCourseDirectoryModel model);
}
