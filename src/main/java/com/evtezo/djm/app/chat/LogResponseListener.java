/*
 * Response handler for a log upload request that empties the locally stored log once the server
 * answers successfully.
 */
package com.evtezo.djm.app.chat;

import android.content.Context;

import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.SpUtils;

class LogResponseListener extends SimpleOnResponseListener {

    final ActionLogger callback;
    final Context context;

    LogResponseListener(ActionLogger callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(BaseBean response) {
        super.onSuccess(response);
        // Nothing is cleared on failure, so the stored log remains for a later attempt.
        SpUtils.put(context, "log", "");
    }
}
