/*
 * Binds FollowListContract.Model to FollowFansModel; consumers of the interface get the
 * FollowFansModel the graph builds.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.FollowListContract;
import com.evtezo.djm.mvp.model.FollowFansModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FollowFansBinding {

    @Binds
    abstract FollowListContract.Model bindFollowFansContract(FollowFansModel model);

}
