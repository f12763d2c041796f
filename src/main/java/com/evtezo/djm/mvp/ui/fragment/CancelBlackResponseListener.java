package com.evtezo.djm.mvp.ui.fragment;

import com.evtezo.djm.app.chat.ChatManager;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

/**
 * Handles the server reply to taking the room's anchor off the blacklist: once accepted, the anchor
 * leaves the chat blacklist as well.
 */
class CancelBlackResponseListener extends SimpleOnResponseListener {

    final LiveUserDialogListener listener;

    CancelBlackResponseListener(LiveUserDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        super.onSuccess(bean);
        if (bean.getCode() == 200) {
            ChatManager.getInstance().deleteBlackList2(listener.liveFragment.liveInfo.getAnchor_uid());
        }
        ToastUtil.showBottomToast(bean.getMsg());
    }
}
