package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.FollowFansActivityContract;
import com.evtezo.djm.mvp.model.FollowFansActivityModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds FollowFansActivityContract.Model to FollowFansActivityModel for the activity.
 */
@Module
public abstract class FollowFansActivityBinding {

    /**
     * Separate from FollowFansBinding, which binds FollowListContract.Model instead.
     */
    @Binds
    abstract FollowFansActivityContract.Model bindFollowFansActivityContract(FollowFansActivityModel model);

}
