/*
 * Writes one response body to the downloader's file on its own thread, reporting to the
 * subscriber's listener.
 */
package com.evtezo.djm.util;

import okhttp3.ResponseBody;

class BodyWriterThread extends Thread {

    final DownloadSubscriber2 subscriber;
    final ResponseBody body;

    BodyWriterThread(DownloadSubscriber2 subscriber, ResponseBody body) {
        super();
        this.subscriber = subscriber;
        this.body = body;
    }

    @Override
    public void run() {
        super.run();
        // The file field is read when run starts.
        subscriber.downloader.writeBody(body, subscriber.downloader.file, subscriber.listener);
    }
}
