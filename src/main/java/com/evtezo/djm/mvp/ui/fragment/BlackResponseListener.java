package com.evtezo.djm.mvp.ui.fragment;

import com.evtezo.djm.app.chat.ChatManager;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

/**
 * Handles the server reply to blacklisting the room's anchor: once accepted, the anchor is put on
 * the chat blacklist as well.
 */
class BlackResponseListener extends SimpleOnResponseListener {

    final LiveUserDialogListener listener;

    BlackResponseListener(LiveUserDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        super.onSuccess(bean);
        if (bean.getCode() == 200) {
            ChatManager.getInstance().addBlackList2(listener.liveFragment.liveInfo.getAnchor_uid());
        }
        ToastUtil.showBottomToast(bean.getMsg());
    }
}
