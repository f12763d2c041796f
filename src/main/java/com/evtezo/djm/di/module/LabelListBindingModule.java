package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.LabListContract;
import com.evtezo.djm.mvp.model.LabelListModel;
import dagger.Binds;
import dagger.Module;

/**
 * Abstract module; the binding below needs no instance of it.
 */
@Module
public abstract class LabelListBindingModule {

    /**
     * 使用{@link Binds} 将 {@link LabelListModel} 绑定为 {@link LabListContract.LabListModel} 的实现类
     *
     * @param model {@linkplain LabelListModel}
     * @return {@link LabListContract.LabListModel}
     */
    @Binds
    abstract LabListContract.LabListModel bindModel(LabelListModel model);

}
