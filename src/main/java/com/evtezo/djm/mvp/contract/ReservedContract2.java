/*
 * Empty contract whose View2 and Model only extend IView and IModel.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ReservedContract2 {
    interface View2 extends IView {
    }

    interface Model extends IModel {
    }
}
