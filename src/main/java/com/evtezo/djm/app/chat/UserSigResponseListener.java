/*
 * Handles the server response that carries the IM user signature and starts the IM login with it.
 * The signature is read from user_sig in the JSON data, with an empty string as the fallback. A
 * logged-in session logs in with its uid, and otherwise with the manager's guestId. A null
 * response or null data skips the login.
 */
package com.evtezo.djm.app.chat;

import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.google.gson.JsonObject;

class UserSigResponseListener extends SimpleOnResponseListener {

    final ChatManager manager;

    UserSigResponseListener(ChatManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailed() {
        super.onFailed();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        super.onSuccess(baseBean);
        if (baseBean != null && baseBean.getData() != null) {
            String uSig;
            if (((JsonObject) baseBean.getData()).has("user_sig")) {
                uSig = ((JsonObject) baseBean.getData()).get("user_sig").getAsString();
            }else {
                uSig = "";
            }
            if (UserSession.getInstance().isLoggedIn()) {
                manager.login(UserSession.getInstance().getUid(), uSig);
            }else {
                manager.login(manager.guestId, uSig);
            }
        }
    }
}
