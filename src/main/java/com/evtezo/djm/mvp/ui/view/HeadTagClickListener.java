/*
 * Opens the label list for a tag tapped in the head view, passing the tag's text. Long clicks,
 * removals and selections do nothing.
 */
package com.evtezo.djm.mvp.ui.view;

import com.evtezo.djm.mvp.ui.activity.LabelListActivity;
import com.evtezo.djm.widget.tag.TagLayout;

//标签点击
class HeadTagClickListener implements TagLayout.OnTagActionListener {

    final HomeDetailHeadView headView;
    HeadTagClickListener(HomeDetailHeadView headView) {
        this.headView = headView;
    }

    /**
     * The position is not used; only the text identifies the label.
     */
    @Override
    public void onTagClick(int position, String tagetText) {
        LabelListActivity.start(headView.getContext(),tagetText);
    }

    @Override
    public void onTagLongClick(int position, String tagetText) {
    }

    @Override
    public void onRemoveTag(int position) {
    }

    @Override
    public void onTagSelect(int position, String tagetText) {
    }
}
