/*
 * Dagger checks this binding at compile time, so RedPacketWithdrawlModel must itself be
 * injectable; the abstract method never runs.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.WithdrawContract2;
import com.evtezo.djm.mvp.model.RedPacketWithdrawlModel;
import dagger.Binds;
import dagger.Module;

/**
 * Binds RedPacketWithdrawlModel as WithdrawContract2.Model.
 */
@Module
public abstract class RedPacketWithdrawlBindingModule {
    @Binds
    abstract WithdrawContract2.Model bindModel(RedPacketWithdrawlModel model);

}
