/*
 * Receives the result of a self-profile modification. Both outcomes are ignored, and the
 * SelfProfileCallback it holds is not read.
 */
package com.evtezo.djm.app.chat;

import com.tencent.imsdk.TIMCallBack;

class ModifyProfileCallback implements TIMCallBack {

    final SelfProfileCallback callback;

    ModifyProfileCallback(SelfProfileCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onSuccess() {

    }
}
