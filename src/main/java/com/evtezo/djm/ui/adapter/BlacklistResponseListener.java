/*
 * Response callback for a blacklist button request: on success it removes the user from the chat
 * blacklist, marks the bean, and switches the button label to the off text.
 */
package com.evtezo.djm.ui.adapter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.ChatManager;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;

class BlacklistResponseListener extends SimpleOnResponseListener {
    final BlackButtonClickListener host;

    BlacklistResponseListener(BlackButtonClickListener host) {
        super();
        this.host = host;
    }

    @Override
    public void onSuccess(BaseBean entry) {
        super.onSuccess(entry);
        // Bean, holder and adapter are all reached through the host click listener.
        ChatManager.getInstance().deleteBlackList(host.bean.getB_uid());
        host.bean.setBack(true);
        host.holder.typeText.setText(host.adapter.mContext.getResources().getString(R.string.share_black_bt_off));
    }
}
