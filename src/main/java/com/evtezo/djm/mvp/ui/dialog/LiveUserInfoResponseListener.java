/*
 * Receives the user-info reply for LiveUserInfoDialog. Only when the response is non-null with
 * code 200 does it cast the data to LiveInfoBean and hand it to bindUserInfo; other replies and
 * failures leave the dialog as it is.
 */
package com.evtezo.djm.mvp.ui.dialog;

import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.LiveInfoBean;

class LiveUserInfoResponseListener extends SimpleOnResponseListener {
    final LiveUserInfoDialog dialog;

    LiveUserInfoResponseListener(LiveUserInfoDialog liveUserInfoDialog) {
        this.dialog = liveUserInfoDialog;
    }

    @Override
    public void onSuccess(BaseBean response) {
        super.onSuccess(response);
        if (response != null && response.getCode() == 200) {
            LiveInfoBean bean = (LiveInfoBean) response.getData();
            dialog.bindUserInfo(bean);
        }
    }
}
