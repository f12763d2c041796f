/*
 * Relays two JavaScript events, state changes and input changes, to a native ActionSelectListener,
 * passing the page's JSON string through untouched; calls that arrive while no listener is set are
 * ignored.
 */
package com.evtezo.djm.mvp.model.api.service;

import android.webkit.JavascriptInterface;

public class ActionSelectInterface {

    ActionSelectListener listener;

    public void setListener(ActionSelectListener listener) {
        this.listener = listener;
    }

    public interface ActionSelectListener {
        void onStatesChange(String json);

        void onInputChange(String json);
    }

    @JavascriptInterface
    public void onStatesChange(String json) {
        if (listener != null)
            listener.onStatesChange(json);
    }

    @JavascriptInterface
    public void onInputChange(String json) {
        if (listener != null)
            listener.onInputChange(json);
    }

}
