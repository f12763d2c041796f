/*
 * Declares paged loading of a back list. The model fetches one page as a BaseBean of BackItemBean,
 * and showBackList displays it together with a boolean.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BackItemBean;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;

public interface BackListContract {

    interface View2 extends IView {
        void showBackList(BackItemBean mBackItemBean, boolean b);
    }

    interface Model extends IModel {
        Observable<BaseBean<BackItemBean>> onBackList(int page);
    }
}
