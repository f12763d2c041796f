/*
 * Handles the tag-category response for ArticleActivity. On failure it shows a network-error
 * toast. On success it refills the activity's tag list from the flattened categories, refreshes
 * the adapter and switches the tag popup between its content and empty states.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeCategoryEntry;

class ArticleResponseListener extends SimpleOnResponseListener {
  final ArticleActivity activity;

  ArticleResponseListener(ArticleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailed() {
    super.onFailed();
    ToastUtil.showBottomToast(activity.getString(R.string.net_err));
  }

  @Override
  public void onSuccess(BaseBean entryBaseBean) {
    // A null response or null data skips the refill and shows the empty state. Otherwise the list
    // is cleared first, so tags from earlier responses do not pile up, and an empty result still
    // ends in the empty state.
    super.onSuccess(entryBaseBean);
    if (entryBaseBean != null && entryBaseBean.getData() != null) {
      if (activity.tagList != null) {
        activity.tagList.clear();
      }
      activity.tagList.addAll(activity.flattenCategories(((HomeCategoryEntry) entryBaseBean.getData()).getTags()));
      if (activity.tagAdapter != null) {
        activity.tagAdapter.notifyDataSetChanged();
      }
      if (activity.tagList.size() > 0) {
        activity.tagPopup.showContent();
      } else {
        activity.tagPopup.showEmpty();
      }
    } else {
      activity.tagPopup.showEmpty();
    }
  }

}
