/*
 * Handles the publish reply for a post built from a short-video draft. On code 200 it tells the
 * post's listener first, then removes the post from PostManager, posts a PublisSuccessEvent and
 * deletes the draft named by the post's tag and params. Network failures and other codes show a
 * toast and call onFailed.
 */
package com.evtezo.djm.util;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.PostManager;
import com.evtezo.djm.app.chat.ShortVideoDraftManager;
import com.evtezo.djm.app.event.PublisSuccessEvent;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.PostEntity;

import org.greenrobot.eventbus.EventBus;

class PublishPostTagListener extends SimpleOnResponseListener {

    final PublishManager publisher;
    final PostEntity post;

    PublishPostTagListener(PublishManager publisher, PostEntity entity) {
        this.publisher = publisher;
        post = entity;
    }

    @Override
    public void onFailed() {
        super.onFailed();
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.net_err));
        if (post.getListener() != null) {
            post.getListener().onFailed();
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        super.onSuccess(baseBean);
        if (baseBean.getCode()==200) {
            if (post.getListener() != null) {
                post.getListener().onSuccess();
            }
            PostManager.getInstance().removePost(post);
            EventBus.getDefault().post(new PublisSuccessEvent(1));
            // The draft is deleted only after a 200 reply; on any failure it stays in the draft
            // store.
            ShortVideoDraftManager.getInstance().deleteDraft(post.getTag(), post.getParams());
        } else {
            // On a non-200 code the server's message is shown, and both the draft and the pending
            // post are left in place.
            ToastUtil.showBottomToast(baseBean.getMsg());
            if (post.getListener() != null) {
                post.getListener().onFailed();
            }
        }
    }
}
