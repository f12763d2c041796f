/*
 * Dagger module with one abstract binding and no method body; TransactionRecordsModel must itself
 * be obtainable from the graph for it to compile.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.ReservedAltContract;
import com.evtezo.djm.mvp.model.TransactionRecordsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ReservedAltContract.Model to TransactionRecordsModel.
 */
@Module
public abstract class TransactionRecordsBinding {

    @Binds
    abstract ReservedAltContract.Model bindTransactionRecordsContract(TransactionRecordsModel model);

}
