/*
 * On click, asks QuickApi to delete the bound reply, passing its item id, comment id and whether
 * its item type is 103; DeleteCommentCallback then handles the loading indicator and the reload.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.ReplyBean;

class ReplyDeleteClickListener implements View.OnClickListener {
  final ReplyFragment fragment;

  final ReplyBean bean;

  ReplyDeleteClickListener(ReplyFragment fragment, ReplyBean _bean) {
    this.fragment = fragment;
    bean = _bean;
  }

  @Override
  public void onClick(View view) {
    QuickApi.ins().deleteComment(fragment.mContext, bean.getItem_id(), bean.getCommentid(),
        bean.getItem_type() == 103, new DeleteCommentCallback(this));
  }
}
