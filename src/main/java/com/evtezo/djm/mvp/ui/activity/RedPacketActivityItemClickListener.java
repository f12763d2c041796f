/*
 * Handles taps on a child view of a red packet list item. Every bonus entry is given the tapped
 * position, the list is redrawn, and the tapped entry's number becomes the activity's selected
 * number.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtezo.djm.mvp.model.entry.MyBonus;

class RedPacketActivityItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final RedPacketActivity activity;

  RedPacketActivityItemClickListener(RedPacketActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // 所有条目记录当前选中的位置
    for (MyBonus.SelectNumberBean bean : activity.bonusNumbers) {
      bean.setSelect(position);
    }
    activity.adapter.notifyDataSetChanged();
    activity.selectedNumber = activity.bonusNumbers.get(position).getNumber();
  }
}
