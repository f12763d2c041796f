/*
 * Receives download events for one MusicItemClickListenerAlt and updates that item's holder.
 * Progress moves the loading bar, and failure hides the bar and shows the play icon again. Finish
 * marks the bean local with its path, saves it, and adds it to musicList when the save succeeds
 * and the list exists. It then posts ShowPlayRunnable, which restores the controls without calling
 * the listener.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.util.Downloader;

class MusicDownloadCallbackAlt implements Downloader.DownloadListener2 {
    final MusicItemClickListenerAlt parent;

    MusicDownloadCallbackAlt(MusicItemClickListenerAlt ownerRef) {
        this.parent = ownerRef;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int progress) {
        parent.holder.loadingBar.setProgress(progress);
    }

    @Override
    public void onFailure(String msg) {
        parent.holder.loadingBar.setVisibility(View.GONE);
        parent.holder.playIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish(String localPath) {
        parent.bean.setLocal(true);
        parent.bean.setLoca_url(localPath);
        // The bean is added only when save() returns true and musicList is not null.
        if (parent.bean.save() && parent.owner.musicList != null) {
            parent.owner.musicList.add(parent.bean);
        }
        // View.post runs ShowPlayRunnable on the view's UI thread.
        parent.holder.loadingBar.post(new ShowPlayRunnable(this));
    }
}
