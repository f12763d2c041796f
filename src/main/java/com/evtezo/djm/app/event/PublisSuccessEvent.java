/*
 * Event payload with an int type and at most one of two beans, chosen by constructor overload: the
 * article overload fills mArticleBean, the video overload fills mVideoBean, and the type-only one
 * leaves both null. There are no setters, so an instance cannot change after construction.
 */
package com.evtezo.djm.app.event;

import com.evtezo.djm.mvp.model.entry.PublishArticleBean;
import com.evtezo.djm.mvp.model.entry.PublishVideoBean;

public class PublisSuccessEvent {
    private int type;
    private PublishArticleBean mArticleBean;
    private PublishVideoBean mVideoBean;

    public PublisSuccessEvent(int type) {
        this.type = type;
    }

    public PublishArticleBean getArticleBean() {
        return mArticleBean;
    }

    public int getType() {
        return type;
    }

    public PublishVideoBean getVideoBean() {
        return mVideoBean;
    }

    public PublisSuccessEvent(int type, PublishArticleBean mArticleBean) {
        this.type = type;
        this.mArticleBean = mArticleBean;
    }

    public PublisSuccessEvent(int type, PublishVideoBean mVideoBean) {
        this.type = type;
        this.mVideoBean = mVideoBean;
    }
}
