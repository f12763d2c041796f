/*
 * Declares ordering. The model loads an OrderEduBean for a topic id and sends a purchase for a
 * course id with an int source. The view shows the order data or an error message.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.OrderEduBean;

import io.reactivex.Observable;

public interface OrderContract {

    interface View2 extends IView {
        void showOrderEdu(OrderEduBean eduBean);

        void showError(String message);
    }

    interface Model extends IModel {
        Observable<BaseBean<OrderEduBean>> getOrdersInfo(String topicID);

        Observable<BaseBean<com.google.gson.JsonObject>> sendBuyVcourse(String vcourseID, int source);
    }
}
