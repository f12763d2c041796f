/*
 * Pages the user's orders with getOrderList and deletes one by int id through onDelectOrder. The
 * view gets each page with a first-page flag and the delete outcome as a String message.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.MyOrdersBean;

import com.google.gson.JsonObject;
import io.reactivex.Observable;

public interface OrderListContract {
    interface OrderListView extends IView {
        void showOrders(MyOrdersBean myOrdersBean, boolean isFirstPage);
        void showDeleteResult(String msg);
    }

    interface OrderListModel extends IModel{
        Observable<BaseBean<MyOrdersBean>> getOrderList(int pageNumber);
        Observable<BaseBean<JsonObject>> onDelectOrder(int id);
    }
}
