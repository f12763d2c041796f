/*
 * Handles the server reply to a publish request. A network failure and a non-200 reply both mark
 * the post failed through the callback and post an auth event carrying an error text. A 200 reply
 * posts a success event with the value 1 plus an auth event with an empty message, reports success
 * and removes the post from the post manager.
 */
package com.evtezo.djm.app.chat;

import com.evtezo.djm.R;
import com.evtezo.djm.app.event.PublisSuccessAuthEvent;
import com.evtezo.djm.app.event.PublisSuccessEvent;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.app.AppInitializer;

import org.greenrobot.eventbus.EventBus;

class PublishResponseListener extends SimpleOnResponseListener {

    final PostPublisher owner;
    final PostPublisher.PublishCallback listener;
    final PostEntity entity;

    PublishResponseListener(PostPublisher owner, PostPublisher.PublishCallback listener, PostEntity entity) {
        this.owner = owner;
        this.listener = listener;
        this.entity = entity;
    }

    @Override
    public void onFailed() {
        listener.onFailed(entity);
        EventBus.getDefault().post(new PublisSuccessAuthEvent(AppInitializer.getString(R.string.net_err)));
        super.onFailed();
    }

    @Override
    public void onSuccess(BaseBean bean) {
        super.onSuccess(bean);
        if (bean.getCode() == 200) {
            EventBus.getDefault().post(new PublisSuccessEvent(1));
            EventBus.getDefault().post(new PublisSuccessAuthEvent(""));
            listener.onSuccess(entity);
            PostManager.getInstance().removePost(entity);
        } else {
            // Only the non-200 path shows a toast, using the server's message; network failures
            // rely on the auth event text instead.
            ToastUtil.showBottomToast(bean.getMsg());
            listener.onFailed(entity);
            EventBus.getDefault().post(new PublisSuccessAuthEvent(bean.getMsg()));
        }
    }
}
