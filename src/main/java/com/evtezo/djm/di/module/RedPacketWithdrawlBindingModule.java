package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.WithdrawContract;
import com.evtezo.djm.mvp.model.RedPacketWithdrawlModel;
import dagger.Binds;
import dagger.Module;

/**
 * Binds RedPacketWithdrawlModel as WithdrawContract.Model.
 */
@Module
public abstract class RedPacketWithdrawlBindingModule {
    @Binds
    abstract WithdrawContract.Model bindModel(RedPacketWithdrawlModel model);

}
