/*
 * Maps the per-item events of a multi-item publish onto one 0–100 progress value on each entity's
 * listener. Every item in the list gets an equal integer share of 90; onStart advances the running
 * total by one share, onProgress adds the item's fraction of a share, and onSuccess jumps to 100.
 */
package com.evtezo.djm.util;

import com.evtezo.djm.app.chat.PostPublisher;
import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.ui.widget.UploadCallback;

import java.util.List;

class UploadProgressListener implements PostPublisher.PublishCallback {
    final PublishManager manager;
    final List items;
    int total;

    UploadProgressListener(PublishManager publishManager, List list) {
        manager = publishManager;
        items = list;
        total = 0;
    }

    @Override
    public void onProgress(PostEntity entity, double d) {
        if (entity.getListener() != null) {
            UploadCallback entitylistener = entity.getListener();
            int i = total;
            // Integer division: with 4 items each share is 22, so progress 0.5 after the first
            // onStart reports 22 + 11 = 33. An empty list throws ArithmeticException here.
            int size = 90 / items.size();
            double d1 = size;
            entitylistener.onProgress(i + (int) (d * d1));

        }
    }

    @Override
    public void onSuccess(PostEntity entity) {
        if (entity.getListener() != null) {
            entity.getListener().onProgress(100);
        }
    }

    @Override
    public void onFailed(PostEntity entity) {
        if (entity.getListener() != null) {
            entity.getListener().onFailed();
        }
    }

    @Override
    public void onStart(PostEntity entity) {
        if (entity.getListener() != null) {
            // The total only advances when a listener is set, so later progress values depend on
            // it.
            total += 90 / items.size();
            entity.getListener().onProgress(total);
        }
    }
}
