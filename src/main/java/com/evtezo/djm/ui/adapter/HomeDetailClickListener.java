/*
 * On click, builds a new HomeBean from the item_id of the entry at the stored position in the
 * owning RecommendProjectAdapter's items. The second argument is 104. It then opens
 * HomeDetailActivity with the comment flag false.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;

class HomeDetailClickListener implements View.OnClickListener{

    final RecommendProjectAdapter owner;
    final int position;

    HomeDetailClickListener(RecommendProjectAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        // HomeRecommendAdapter opens type 103 rows the same way, with (id, 104).
        HomeBean homeBean = new HomeBean(owner.items.get(position).getItem_id(),104);
        HomeDetailActivity.startDetailWithCommentFlag(owner.context, homeBean, false);
    }

}
