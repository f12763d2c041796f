/*
 * Dagger module that binds BankCardInfoContract.BankCardInfoModel to WalletModel; @Binds adds only
 * the type mapping, with no provider body.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.BankCardInfoContract;
import com.evtezo.djm.mvp.model.WalletModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WalletModule {

    @Binds
    abstract BankCardInfoContract.BankCardInfoModel bindWalletContract(WalletModel model);

}
