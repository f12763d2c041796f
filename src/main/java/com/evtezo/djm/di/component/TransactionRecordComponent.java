package com.evtezo.djm.di.component;

import com.evtezo.djm.di.module.TransactionRecordBinding;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.mvp.ui.fragment.TransactionRecordFragment;

import dagger.Component;

/**
 * Injects the presenter into TransactionRecordFragment.
 */
@FragmentScope
@Component(modules = TransactionRecordBinding.class, dependencies = AppComponent.class)
public interface TransactionRecordComponent {
    /**
     * Scoped bindings in TransactionRecordBinding live as long as this component instance.
     */
    void inject(TransactionRecordFragment transactionRecordFragment);
}
