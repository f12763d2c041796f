/*
 * Handles the more button of a list item. Some types open their detail page, and the rest show a
 * single delete/edit dialog kept on the adapter.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.dialog.DelectArticleDialog;
import com.evtezo.djm.util.ToastUtil;

/**
 * 类型 3、10、11 打开详情，其余弹出删除/编辑对话框
 */
class ArticleMoreClickListener implements View.OnClickListener {

    final HomeListAdapter adapter;
    final HomeBean item;

    ArticleMoreClickListener(HomeListAdapter adapter, HomeBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (item.getItemType() == 10
                || item.getItemType() == 11
                || item.getItemType() == 3) {
            if (item.getStatus() == -10) {
                ToastUtil.showBottomToast(adapter.mContext.getString(R.string.news_not_err));
                return;
            }
            adapter.openDetailPage(false, item);
        } else {
            // The dialog is created on first use and then reused. Each click sets a new listener,
            // so its actions target this item.
            if (adapter.deleteDialog == null) {
                adapter.deleteDialog = new DelectArticleDialog(adapter.mContext);
            }
            // Edit is offered only when item_type is 2 and status is 1. This reads getItem_type, a
            // separate getter from the getItemType checked above.
            boolean showEdit = item.getItem_type() == 2 && item.getStatus() == 1;
            adapter.deleteDialog.setEditVisible(showEdit).setListener(new ArticleActionCallback(this));
            adapter.deleteDialog.show();
        }
    }

}
