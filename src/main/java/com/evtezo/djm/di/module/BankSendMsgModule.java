/*
 * Dagger module that holds the View2 given to its constructor and provides it, and exposes
 * BankSendMsgModel as UnbindContract.Model.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.UnbindContract;
import com.evtezo.djm.mvp.model.BankSendMsgModel;

import dagger.Module;
import dagger.Provides;

/**
 * 解绑界面验证短信获取 MODULE
 */
@Module
public class BankSendMsgModule {

    private UnbindContract.View2 view;

    public BankSendMsgModule(UnbindContract.View2 view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    UnbindContract.View2 provideView(){
        return view;
    }

    @ActivityScope
    @Provides
    UnbindContract.Model provideBankSendMsgContract(BankSendMsgModel model){
        return model;
    }

}
