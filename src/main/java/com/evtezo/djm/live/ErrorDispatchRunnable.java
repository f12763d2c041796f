/*
 * Runs on the main-thread handler that ErrorDispatcher posts it to, and passes one error code and
 * message to the dispatcher's listener.
 */
package com.evtezo.djm.live;

class ErrorDispatchRunnable implements Runnable {
    final LivePusher.ErrorDispatcher dispatcher;
    final int code;
    final String message;

    ErrorDispatchRunnable(LivePusher.ErrorDispatcher dispatcher, int code, String message) {
        this.dispatcher = dispatcher;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // The listener is read when this runs, not when it was posted, so clearing it with
        // setListener(null) first drops the error.
        if (this.dispatcher.listener != null) {
            this.dispatcher.listener.onError(this.code, this.message);
        }
    }
}
