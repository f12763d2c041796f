/*
 * Receives download events for one MusicItemClickListener and updates that item's holder. Progress
 * moves the loading bar, and failure hides the bar and shows the play icon again. Finish marks the
 * bean local with its new path, saves it, and adds it to the adapter's musicList when both the
 * save and the list succeed. It then posts ShowPlayStateTask to update the controls and pass the
 * bean to onUse.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.util.Downloader;

class MusicDownloadCallback implements Downloader.DownloadListener2 {
    final MusicItemClickListener parent;

    MusicDownloadCallback(MusicItemClickListener ownerRef) {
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
        // View.post queues the task on the view's UI thread, because the controls are changed
        // there.
        parent.holder.loadingBar.post(new ShowPlayStateTask(this));
    }
}
