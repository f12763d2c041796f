/*
 * Handles taps on child views inside rows of MyPrivateMsgActivity's conversation list, acting only
 * on the delete view. It deletes the one-to-one conversation from the IM SDK and from the
 * activity's list, then refreshes the adapter. It shows the empty state when no conversations
 * remain and closes the swiped-open row.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtezo.djm.R;
import com.evtezo.djm.util.ToastUtil;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.ext.message.TIMManagerExt;

class MyPrivateMsgItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MyPrivateMsgActivity activity;

    MyPrivateMsgItemChildClickListener(MyPrivateMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_delete) {
            ToastUtil.showBottomToast("删除成功");
            // The peer is read before the remove below shifts the list; position must be a valid
            // index into conversations.
            TIMManagerExt.getInstance().deleteConversation(TIMConversationType.C2C,
                    activity.conversations.get(position).getPeer());
            activity.conversations.remove(position);
            activity.adapter.notifyDataSetChanged();
            if (activity.conversations.size() == 0) {
                activity.emptyHelper.showEmpty();
            }
            activity.rvMsgList.closeOpenedItem();
        }
    }
}
