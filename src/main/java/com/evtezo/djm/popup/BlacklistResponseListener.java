/*
 * Handles the server reply to an action started from a SharePopup, reading the popup's operation,
 * blacked flag, userId and dislikeListener. A code 200 reply notifies the listener if one is set
 * and always dismisses the popup. Any other code shows the server's message and leaves the popup
 * open.
 */
package com.evtezo.djm.popup;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.ChatManager;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

class BlacklistResponseListener extends SimpleOnResponseListener {
    final SharePopup dialog;

    BlacklistResponseListener(SharePopup dialog) {
        this.dialog = dialog;
    }

    public void onFailed() {
        super.onFailed();
        // A network failure only shows the error toast and does not dismiss the popup.
        ToastUtil.showBottomToast(this.dialog.activity.getString(R.string.net_err));
    }

    public void onSuccess(BaseBean baseBean) {
        super.onSuccess(baseBean);
        if (baseBean.getCode() == 200) {
            if (this.dialog.dislikeListener != null) {
                // Operations 256 and 257 go straight to onDislike. Only 258 also changes the chat
                // blacklist before notifying.
                switch (this.dialog.operation) {
                    case 256:
                        this.dialog.dislikeListener.onDislike(256);
                        break;
                    case 257:
                        this.dialog.dislikeListener.onDislike(257);
                        break;
                    case 258:
                        // toggle the user's blacklist state
                        if (this.dialog.blacked) {
                            ChatManager.getInstance().deleteBlackList(this.dialog.userId);
                        } else {
                            ChatManager.getInstance().addBlackList(this.dialog.userId);
                        }
                        // The toast reads the same blacked flag that chose the toggle above, so it
                        // describes the change just made.
                        ToastUtil.showIconToast(this.dialog.blacked ? "已解除黑名单" : "拉黑成功", R.drawable.ic_toast_tishi);
                        this.dialog.dislikeListener.onDislike(258);
                        break;
                    default:
                        break;
                }
            }
            this.dialog.dismiss();
        } else {
            ToastUtil.showBottomToast(baseBean.getMsg());
        }
    }
}
