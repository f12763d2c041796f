/*
 * Handles the server reply for a post carrying a PostVideoLongBean. A network failure marks the
 * post failed and posts an auth event with the network error string, while any reply that arrives
 * is passed to the publisher to judge.
 */
package com.evtezo.djm.app.chat;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.event.PublisSuccessAuthEvent;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.mvp.model.entry.PostVideoLongBean;

import org.greenrobot.eventbus.EventBus;

class PublishResultListener extends SimpleOnResponseListener {

    final PostPublisher owner;
    final PostPublisher.PublishCallback listener;
    final PostEntity entity;
    final PostVideoLongBean bean;

    PublishResultListener(PostPublisher owner, PostPublisher.PublishCallback listener, PostEntity entity, PostVideoLongBean bean) {
        this.owner = owner;
        this.listener = listener;
        this.entity = entity;
        this.bean = bean;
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
        // The bare name bean here is the server reply, which shadows the field, so this.bean is
        // the PostVideoLongBean kept by the constructor.
        owner.handlePublishResult(bean, listener, entity, this.bean);
    }
}
