/*
 * Keeps the fragment's selectedIds in step with row checkboxes. It picks which id to store from
 * sourceType and tabType, then reports the new count to a MyDynamicActivity host for its delete
 * button.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.evtezo.djm.ui.adapter.HomeListAdapter;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.MyDynamicActivity;

class MyCollectSelectionListener implements HomeListAdapter.OnItemCheckedListener {
  final MyCollectFragment fragment;

  MyCollectSelectionListener(MyCollectFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemChecked(int position, HomeBean homeBean) {
    // sourceType 2: tab 4 stores the row id, and other tabs store the comment id.
    if (fragment.sourceType == 2) {
      if (homeBean.isChecked()) {
        fragment.selectedIds.add(fragment.tabType == 4 ? homeBean.getId() : homeBean.getCommentid());
      } else {
        // Removal uses the same id choice as add, so checking and then unchecking a row returns
        // the set to its earlier state.
        fragment.selectedIds.remove(fragment.tabType == 4 ? homeBean.getId() : homeBean.getCommentid());
      }
    } else if (fragment.sourceType == 4) {
      // sourceType 4: tab 5 stores the row id, and other tabs store item_id.
      if (homeBean.isChecked()) {
        fragment.selectedIds.add(fragment.tabType == 5 ? homeBean.getId() : homeBean.getItem_id());
      } else {
        fragment.selectedIds.remove(fragment.tabType == 5 ? homeBean.getId() : homeBean.getItem_id());
      }
    } else {
      // Any other sourceType stores item_id.
      if (homeBean.isChecked()) {
        fragment.selectedIds.add(homeBean.getItem_id());
      } else {
        fragment.selectedIds.remove(homeBean.getItem_id());
      }
    }
    // The count is pushed only when the host is MyDynamicActivity; other hosts get no update.
    if (fragment.getActivity() instanceof MyDynamicActivity) {
      ((MyDynamicActivity) fragment.getActivity()).updateDeleteButton(fragment.selectedIds.size());
    }
  }
}
