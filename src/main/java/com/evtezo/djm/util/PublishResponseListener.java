/*
 * Handles the response to a publish request. On code 200 it stores the returned data list as the
 * article's tokens and passes the article on to PublishManager.uploadContentImage. Any other code,
 * or a failed request, is reported to the entity's upload listener if one is set.
 */
package com.evtezo.djm.util;

import android.content.Context;

import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.mvp.model.entry.PublishArticleBean;

import java.util.List;

class PublishResponseListener extends SimpleOnResponseListener {
    final PublishManager manager;
    final PublishArticleBean bean;
    final Context context;
    final PostEntity entity;

    PublishResponseListener(PublishManager publishManager, PublishArticleBean publishArticleBean, Context context, PostEntity entity) {
        this.manager = publishManager;
        this.bean = publishArticleBean;
        this.context = context;
        this.entity = entity;
    }

    @Override
    public void onFailed() {
        super.onFailed();
        if (entity.getListener() != null) {
            entity.getListener().onFailed();
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        super.onSuccess(baseBean);
        // Only a 200 code continues the publish; the tokens are set on the bean before the same
        // bean is handed to uploadContentImage.
        if (baseBean.getCode() == 200) {
            bean.setTokens((List) baseBean.getData());
            manager.uploadContentImage(context, bean, entity);
        } else if (entity.getListener() != null) {
            entity.getListener().onFailed();

        }
    }
}
