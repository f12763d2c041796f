/*
 * Binds TranRecordContract.Model to TransactionRecordModel, so the graph injects
 * TransactionRecordModel wherever that interface is requested.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.TranRecordContract;
import com.evtezo.djm.mvp.model.TransactionRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TransactionRecordBinding {

    @Binds
    abstract TranRecordContract.Model bindTransactionRecordContract(TransactionRecordModel model);

}
