package com.evtezo.djm.mvp.ui.fragment;

import com.evtezo.djm.app.chat.ChatManager;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

/**
 * Handles the server reply to taking the chosen user off the blacklist: once accepted, that user
 * leaves the chat blacklist as well.
 */
class CancelBlackResponseListener extends SimpleOnResponseListener {

    final LiveUserDialogListener listener;
    final String uid;

    CancelBlackResponseListener(LiveUserDialogListener listener, String uid) {
        this.listener = listener;
        this.uid = uid;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        super.onSuccess(bean);
        // The chat blacklist entry is removed only on code 200; the server message is toasted for
        // every reply, accepted or not.
        if (bean.getCode() == 200) {
            ChatManager.getInstance().deleteBlackList(uid);
        }
        ToastUtil.showBottomToast(bean.getMsg());
    }
}
