/*
 * Retries a failed post: it hides the cancel and retry texts, shows the progress bar again and
 * asks PostManager to reopen the post, which needs the holder's context to be an Activity.
 */
package com.evtezo.djm.feed.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.evtezo.djm.app.chat.PostManager;
import com.evtezo.djm.mvp.model.entry.PostEntity;

class PostRetryClickListener implements View.OnClickListener{

    private final PostViewHolder2 viewHolder;
    private final PostEntity entity;

    PostRetryClickListener(PostViewHolder2 viewHolder, PostEntity entity){
        this.viewHolder = viewHolder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        viewHolder.cancelText.setVisibility(View.GONE);
        viewHolder.retryText.setVisibility(View.GONE);
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        // Posts without an image show a fixed 50 instead of a stored progress, as bind does for
        // state 1.
        if(TextUtils.isEmpty(entity.getImage())) {
            viewHolder.progressBar.setProgress(50.0F);
        }else{
            viewHolder.progressBar.setProgress(entity.getProgress());
        }
        PostManager.getInstance().openPost((Activity) viewHolder.context,entity);
    }
}
