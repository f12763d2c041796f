/*
 * Binds ReportContract.Model to ReportModel, so requests for the interface get the graph's
 * ReportModel.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.ReportContract;
import com.evtezo.djm.mvp.model.ReportModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReportModule {

    @Binds
    abstract ReportContract.Model provideReportPresenter(ReportModel model);
}
