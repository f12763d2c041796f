/*
 * On a long press, puts a fixed text on the system clipboard and shows a centred toast confirming
 * the copy.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.util.ToastUtil;

class CopyWechatLongClickListener implements View.OnLongClickListener {
  final BindWechatCardActivity activity;

  CopyWechatLongClickListener(BindWechatCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onLongClick(View v) {
    ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    cm.setText("sample_service_account");
    ToastUtil.showCenterToast(activity.getString(R.string.copy_wechat));
    // Returning false leaves the long press unconsumed, so any other handling of the gesture on
    // the view still runs.
    return false;
  }
}
