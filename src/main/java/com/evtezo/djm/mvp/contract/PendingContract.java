/*
 * Declares pending view and model types adding nothing to IView and IModel.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PendingContract {
    interface PendingView extends IView {

    }

    interface PendingModel extends IModel{

    }
}
