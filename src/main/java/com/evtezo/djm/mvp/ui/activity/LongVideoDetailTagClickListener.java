/*
 * On click, builds a HomeBean from the id of the second special-list entry and 103, opens its home
 * detail screen without the comment flag, and finishes the long-video screen. The list needs at
 * least two entries.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.TagBean;

class LongVideoDetailTagClickListener implements View.OnClickListener {
  final LongVideoDetailActivity activity;
  final HomeBean bean;

  LongVideoDetailTagClickListener(LongVideoDetailActivity activity, HomeBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  @Override
  public void onClick(View v) {
    HomeBean homeBean = new HomeBean(((TagBean) bean.getSpecial_lists().get(1)).getId(), 103);
    HomeDetailActivity.startDetailWithCommentFlag(activity, homeBean, false);
    activity.finish();
  }
}
