/*
 * Receives response bodies from an RxJava stream, with errors routed through the given
 * RxErrorHandler. For each body it starts a new DownloadThread that writes the body off the
 * emitting thread, and keeps that thread on the Downloader.
 */
package com.evtezo.djm.util;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

class DownloadSubscriber extends ErrorHandleSubscriber<ResponseBody> {
    final Downloader downloader;
    final Downloader.DownloadListener2 listener;

    DownloadSubscriber(Downloader downloader, RxErrorHandler rxErrorHandler, Downloader.DownloadListener2 listener) {
        super(rxErrorHandler);
        this.downloader = downloader;
        this.listener = listener;
    }

    @Override
    public void onNext(ResponseBody body) {
        downloader.downloadThread = new DownloadThread(this, body);
        downloader.downloadThread.start();
    }
}
