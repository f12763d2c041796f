/*
 * Supplies an activity-scoped component with the QrcodeLoginContract.View given at construction
 * and with QrcodeLoginModel exposed as QrcodeLoginContract.Model.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.QrcodeLoginContract;
import com.evtezo.djm.mvp.model.QrcodeLoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class QrcodeLoginModule {

    private QrcodeLoginContract.View view;

    public QrcodeLoginModule(QrcodeLoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QrcodeLoginContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    QrcodeLoginContract.Model provideQrcodeLoginContract(QrcodeLoginModel model) {
        return model;
    }
}
