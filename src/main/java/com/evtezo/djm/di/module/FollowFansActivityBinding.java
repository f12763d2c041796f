/*
 * Dagger module whose only binding lets any request for ReservedContract2.Model be served by the
 * graph's FollowFansActivityModel, with no provider body to write.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.ReservedContract2;
import com.evtezo.djm.mvp.model.FollowFansActivityModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ReservedContract2.Model to FollowFansActivityModel for the activity.
 */
@Module
public abstract class FollowFansActivityBinding {

    @Binds
    abstract ReservedContract2.Model bindFollowFansActivityContract(FollowFansActivityModel model);

}
