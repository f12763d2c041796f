/*
 * Loads interaction messages one page at a time: onMsgList takes only a page number, and
 * showMessages gets a flag so the first page can be told apart from later ones.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.MsgInteractionBean;

import io.reactivex.Observable;

public interface InteractionMsgContract {
    interface InteractionMsgView extends IView {
        void showMessages(MsgInteractionBean bean, boolean isFirstPage);
    }

    interface InteractionMsgModel extends IModel{
        Observable<BaseBean<MsgInteractionBean>> onMsgList(int pageNumber);
    }
}
