/*
 * Binds PublishContract.Model to PostDynamicActivityModel; the implementation must be obtainable
 * by the graph, and no method body is needed.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.PublishContract;
import com.evtezo.djm.mvp.model.PostDynamicActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PostDynamicBinding {

    @Binds
    abstract PublishContract.Model bindPostDynamicContract(PostDynamicActivityModel model);

}
