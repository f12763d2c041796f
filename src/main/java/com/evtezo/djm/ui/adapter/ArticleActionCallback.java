/*
 * Receives the edit and delete choices from the article dialog and sends the matching request for
 * the clicked item through QuickApi. It hands itself to each response listener, so they can reach
 * the adapter and item via parent.
 */
package com.evtezo.djm.ui.adapter;

import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.ui.dialog.DelectArticleDialog;

/**
 * 编辑与删除文章的监听事件
 */
class ArticleActionCallback implements DelectArticleDialog.OnArticleActionListener {

    final ArticleMoreClickListener parent;

    ArticleActionCallback(ArticleMoreClickListener parent) {
        this.parent = parent;
    }

    /**
     * 删除文章
     */
    @Override
    public void onDelete() {
        QuickApi.ins().onDelete(parent.adapter.mContext, parent.item.getItem_id(), new ArticleDeleteResponseListener(this));
    }

    /**
     * 编辑文章
     */
    @Override
    public void onEdit() {
        QuickApi.ins().editArticle(parent.adapter.mContext, parent.item.getItem_id(), new ArticleEditResponseListener(this));

    }

}
