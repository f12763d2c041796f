/*
 * Three paged record queries share page and page_size and return the same TranRecordListBean,
 * which the view gets as a List<TranRecordBean> plus a refresh flag. Only getRecord takes a type.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TranRecordBean;
import com.evtezo.djm.mvp.model.entry.TranRecordListBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * @类描述：交易记录
 */

public interface TranRecordContract {
    interface View2 extends IView {
        /**
         * hasError and hasData arrive together, so the view can choose its refresh state from both
         * flags.
         */
        void setRefreshState(boolean hasError, boolean hasData);

        void showRecords(List<TranRecordBean> records, boolean refresh);
    }

    interface Model extends IModel {
        /**
         * 获取用户交易记录
         *
         * @param type 记录类型
         */
        Observable<BaseBean<TranRecordListBean>> getRecord(int page, int page_size, int type);

        /**
         * 红包记录
         */
        Observable<BaseBean<TranRecordListBean>> getRedRecord(int page, int page_size);

        /**
         * 领取红包记录
         */
        Observable<BaseBean<TranRecordListBean>> getRedWithRecord(int page, int page_size);
    }
}
