/*
 * Click handler that throws away a post draft by overwriting the saved draft with three empty
 * strings, then either closes the compose screen or drops the pending post.
 */
package com.evtezo.djm.app.chat;

import android.app.Activity;
import android.view.View;

import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.mvp.ui.activity.PostDynamicActivity;

class DiscardDraftClickListener implements View.OnClickListener {

    final PostPublisher owner;
    final Activity activity;
    final PostEntity entity;

    DiscardDraftClickListener(PostPublisher owner, Activity activity, PostEntity entity) {
        this.owner = owner;
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        owner.saveDraft("", "", "");
        // Only the compose activity is closed; from any other screen the entity is removed from
        // the post manager instead.
        if (activity instanceof PostDynamicActivity) {
            activity.finish();
        } else {

            PostManager.getInstance().removePost(entity);
        }
    }
}
