/*
 * Gives empty defaults for every listener callback plus a String onSuccess, so callers override
 * only what they need.
 */
package com.evtezo.djm.mvp.model.api.quick;

import com.evtezo.djm.mvp.model.entry.BaseBean;

/**
 * 网络请求监听简单封装
 */
public class SimpleOnResponseListener implements OnResponseListener {
    @Override
    public void onSuccess(BaseBean t) {

    }

    public void onSuccess(String string) {
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onFailed() {

    }
}
