/*
 * Rx subscriber for downloadToDir: each emitted body is written on a new BodyWriterThread, keeping
 * the blocking write off the main thread it is observed on, while errors go to the
 * ErrorHandleSubscriber base with the given RxErrorHandler.
 */
package com.evtezo.djm.util;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

class DownloadSubscriber2 extends ErrorHandleSubscriber<ResponseBody> {

    final Downloader.DownloadListener2 listener;
    final Downloader downloader;

    DownloadSubscriber2(Downloader downloader, RxErrorHandler rxErrorHandler, Downloader.DownloadListener2 listener) {
        super(rxErrorHandler);
        this.downloader = downloader;
        this.listener = listener;
    }

    @Override
    public void onNext(ResponseBody body) {
        downloader.downloadThread = new BodyWriterThread(this, body);
        downloader.downloadThread.start();
    }
}
