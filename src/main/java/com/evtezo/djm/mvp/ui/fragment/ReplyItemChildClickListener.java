/*
 * Routes child-view clicks from the reply list back into the owning ReplyFragment. The delete
 * control asks the fragment to show its delete dialog for the reply at that position. The reply
 * control, for a logged-in user only, records that reply as the target and puts a hint naming its
 * author into the input.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.entry.ReplyBean;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;

class ReplyItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final ReplyFragment fragment;

  ReplyItemChildClickListener(ReplyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    switch (view.getId()) {
      case R.id.ll_del:
        // The adapter position is used directly as an index into fragment.replies, so the adapter
        // must be backed by that same list in the same order.
        fragment.showDeleteReplyDialog((ReplyBean) fragment.replies.get(position));
        break;

      case R.id.ll_reply:
        // A logged-out tap only opens the login screen and returns before replyTo is touched, so
        // it never changes the current reply target.
        if (!UserSession.getInstance().isLoggedIn()) {
          LoginActivity.start(fragment.getContext());
          return;
        }
        fragment.replyTo = (ReplyBean) fragment.replies.get(position);
        fragment.showInputHint(fragment.getString(R.string.reply_input_hint, fragment.replyTo.getUser_nick()));
        break;

      default:
        break;
    }
  }
}
