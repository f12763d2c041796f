/*
 * Click handler that stores the current post as a draft from the publisher's dynamic bean, then
 * closes the compose screen or removes the pending post.
 */
package com.evtezo.djm.app.chat;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.mvp.ui.activity.PostDynamicActivity;

class SaveDraftClickListener implements View.OnClickListener {

    final PostPublisher owner;
    final Activity activity;
    final PostEntity entity;

    SaveDraftClickListener(PostPublisher owner, Activity activity, PostEntity entity) {
        this.owner = owner;
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // An empty image list is saved as an empty string rather than "[]", matching the blank
        // draft written on discard; otherwise the images are stored as Gson JSON.
        owner.saveDraft(owner.dynamicBean.getContent(), owner.dynamicBean.getImg().size() == 0 ? "" : new Gson().toJson(owner.dynamicBean.getImg()), owner.dynamicBean.getImgDate());

        if (activity instanceof PostDynamicActivity) {
            activity.finish();
        } else {

            PostManager.getInstance().removePost(entity);
        }
    }
}
