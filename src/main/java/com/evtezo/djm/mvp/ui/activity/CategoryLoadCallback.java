/*
 * Handles a successful category response for the video trim screen by flattening a two-level tag
 * tree into the activity's shared categories list, then refreshing tagAdapter. Each top-level tag
 * is added as a first-level item and is followed at once by new second-level items built from its
 * subset. Each child copies its own key, index and name and also carries its parent's key and
 * index. The last child of each parent is flagged last.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.CategoryBean;
import com.evtezo.djm.mvp.model.entry.HomeCategoryEntry;

import java.util.ArrayList;
import java.util.List;

class CategoryLoadCallback extends SimpleOnResponseListener {
      final TXUGCVideoTrimActivity activity;

      CategoryLoadCallback(TXUGCVideoTrimActivity activity){
          this.activity = activity;
      }

            @Override
            public void onSuccess(BaseBean response) {
              super.onSuccess(response);
              if (response != null && response.getData() != null) {
                // Clearing first makes each successful response replace the list rather than
                // append to it.
                if (activity.categories != null) activity.categories.clear();
                List<CategoryBean> data = new ArrayList<>();
                HomeCategoryEntry entry = (HomeCategoryEntry) response.getData();
                data.addAll(entry.getTags());


                // Parents and their children are added in pre-order, so a parent with two children
                // yields parent, child, child before the next parent.
                for (int i = 0; i < data.size(); i++) {
                  CategoryBean model = data.get(i);
                  model.setItemType(CategoryBean.TYPE_FIRST);
                  activity.categories.add(model);
                  // A parent is marked as having a subset only when the subset is non-empty; a
                  // null or empty subset adds the parent alone.
                  if (model.getSubset() != null  && model.getSubset().size() > 0) {
                    model.setHasSubset(true);
                    for (int j = 0; j < model.getSubset().size(); j++) {
                      CategoryBean temp = new CategoryBean();
                      CategoryBean.Subset subSetBean =  model.getSubset().get(j);
                      temp.setItemType(CategoryBean.TYPE_SECEND);
                      temp.setHasSubset(false);
                      temp.setKey(subSetBean.getKey());
                      temp.setIndex(subSetBean.getIndex());
                      temp.setFirstKey(model.getKey());
                      temp.setFirstIndex(model.getIndex());
                      temp.setName(subSetBean.getName());
                      // Only the final child is flagged: with three children, j runs 0 to 2 and
                      // only j == 2 sets last.
                      if (j == model.getSubset().size() - 1) {
                        temp.setLast(true);
                      }
                      activity.categories.add(temp);
                    }
                  }
                }

                if (activity.tagAdapter != null) activity.tagAdapter.notifyDataSetChanged();
              }
            }
          }
