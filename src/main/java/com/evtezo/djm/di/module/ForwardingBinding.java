/*
 * Binds ForwardingContract.Model to ForwardingActivityModel, which must itself be obtainable from
 * the graph for this to compile.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.ForwardingContract;
import com.evtezo.djm.mvp.model.ForwardingActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ForwardingBinding {

    @Binds
    abstract ForwardingContract.Model bindForwardingContract(ForwardingActivityModel model);

}
