/*
 * Reacts to a reply-deletion request: before it, shows a loading indicator on the owning
 * fragment's context; after it, hides the indicator, and on success reloads the fragment's replies
 * from page 1, otherwise shows an error toast.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.content.Context;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

class DeleteCommentCallback extends SimpleOnResponseListener {
  /**
   * Listener that issued the request; its fragment supplies the context, presenter, page counter
   * and the comment whose replies are reloaded.
   */
  final ReplyDeleteClickListener outer;

  DeleteCommentCallback(ReplyDeleteClickListener listener) {
    this.outer = listener;
  }

  @Override
  public void onFailed() {
    AppInitializer.getInstance().dismissLoading();
    ToastUtil.showBottomToast(AppInitializer.getResString(R.string.delete_error));
  }

  @Override
  public void onPreRequest() {
    AppInitializer.getInstance().showLoading((Context) outer.fragment.mContext);
  }

  @Override
  public void onSuccess(BaseBean bean) {
    AppInitializer.getInstance().dismissLoading();
    // Only code 200 reloads; any other code toasts the bean's own message, and a null bean shows
    // nothing beyond the dismissed loading indicator.
    if (bean != null && bean.getCode() == 200) {
      outer.fragment.page = 1;
      outer.fragment.mPresenter.loadReplies(outer.fragment.comment.getItem_id(), outer.fragment.comment.getCommentid(),
          outer.fragment.page, 20, true, outer.fragment.comment.getItem_type() == 103);
    } else {
      if (bean != null) {
        ToastUtil.showBottomToast(bean.getMsg());
      }
    }
  }
}
