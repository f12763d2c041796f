/*
 * Forwards a tap on a course cover to the row's itemView, so the row's own click handler runs.
 */
package com.evtezo.djm.feed.holder;

import android.view.View;

class CourseCoverClickListener implements View.OnClickListener {
  final CourseViewHolder holder;

  CourseCoverClickListener(CourseViewHolder holder) {
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    holder.itemView.performClick();
  }
}
