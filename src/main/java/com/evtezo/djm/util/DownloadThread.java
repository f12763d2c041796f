/*
 * Runs Downloader.writeBody on its own thread for one response body, writing into the Downloader's
 * file and reporting through the subscriber's listener.
 */
package com.evtezo.djm.util;

import okhttp3.ResponseBody;

class DownloadThread extends Thread {
    final DownloadSubscriber subscriber;
    final ResponseBody responseBody;

    DownloadThread(DownloadSubscriber subscriber, ResponseBody body) {
        this.subscriber = subscriber;
        this.responseBody = body;
    }

    @Override
    public void run() {
        super.run();
        subscriber.downloader.writeBody(responseBody,
                subscriber.downloader.file,
                subscriber.listener);
    }
}
