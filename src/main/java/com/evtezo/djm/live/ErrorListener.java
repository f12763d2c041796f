/*
 * Contract for push errors; ErrorDispatcher implements it and forwards to a client listener.
 */
package com.evtezo.djm.live;

/**
 * 推流错误回调
 */
public interface ErrorListener {

    void onError(int errorCode, String errorMsg);
}
