/*
 * Receives upload events for one post and mirrors them on the post holder. A failure sets state 3,
 * saves it with update(getId()) and shows cancel and retry. Progress values are stored on the
 * entity before they are shown, so a later bind of state 1 can show the same value again.
 */
package com.evtezo.djm.feed.holder;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.ui.widget.UploadCallback;

class PostUploadListener implements UploadCallback{

    private final PostViewHolder2 holder;
    private final PostEntity entity;

    PostUploadListener(PostViewHolder2 holder, PostEntity entity){
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onFailed() {
        holder.cancelText.setVisibility(View.VISIBLE);
        holder.retryText.setVisibility(View.VISIBLE);
        // State 3 is the value bind reads to show cancel and retry, so saving it keeps the failed
        // look after a rebind.
        entity.setState(3);
        entity.update(entity.getId());
        holder.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onProgress(int progress) {
        entity.setProgress(progress);
        holder.cancelText.setVisibility(View.GONE);
        holder.retryText.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.progressBar.setProgress(entity.getProgress());
    }

    @Override
    public void onSuccess() {
        holder.cancelText.setVisibility(View.GONE);
        holder.retryText.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.VISIBLE);
        // Success fills the bar to 100 but does not change the entity's state.
        holder.progressBar.setProgress(100.0F);
    }
}
