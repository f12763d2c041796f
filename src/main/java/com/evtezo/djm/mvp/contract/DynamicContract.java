package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Empty contract; its View2 and Model declare no members.
 */
public interface DynamicContract {
    /**
     * Adds no members; implementers need only IView's methods.
     */
    interface View extends IView {

    }

    /**
     * Likewise adds nothing to IModel.
     */
    interface Model extends IModel {

    }
}
