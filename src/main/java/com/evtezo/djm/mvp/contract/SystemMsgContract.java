/*
 * Pages system messages by number and answers one message through onSure with an int status and
 * id. The view gets each page with a first-page flag, the answer as data plus status, and an
 * unread count.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.MsgSystemBean;

import com.google.gson.JsonObject;
import io.reactivex.Observable;

public interface SystemMsgContract {
    interface SystemMsgView extends IView {
        void showSystemMessages(MsgSystemBean bean, boolean isFirstPage);
        void showResult(String data, int status);
        void updateUnreadCount(int count);
    }

    interface SystemMsgModel extends IModel{
        Observable<BaseBean<MsgSystemBean>> onMsgList(int pageNum);
        Observable<BaseBean<JsonObject>> onSure(int status, int id);
    }
}
