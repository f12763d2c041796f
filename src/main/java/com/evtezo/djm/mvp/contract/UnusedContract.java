/*
 * Declares view and model types that add nothing to IView and IModel.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface UnusedContract {
    interface UnusedView extends IView{

    }

    interface UnusedModel extends IModel{

    }
}
