/*
 * Handles a successful block request started by BlackButtonClickListener. It passes the uid to
 * ChatManager.addBlackList, sets the shared bean's back flag to false and relabels the same
 * holder's button, so the next tap takes the unblock branch.
 */
package com.evtezo.djm.ui.adapter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.ChatManager;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;

class BlackSuccessListener extends SimpleOnResponseListener {

    final BlackButtonClickListener listener;

    BlackSuccessListener(BlackButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseBean resultBeanT) {
        super.onSuccess(resultBeanT);
        ChatManager.getInstance().addBlackList(listener.bean.getB_uid());
        listener.bean.setBack(false);
        listener.holder.typeText.setText(listener.adapter.mContext.getResources().getString(R.string.share_black_bt_open));
    }
}
