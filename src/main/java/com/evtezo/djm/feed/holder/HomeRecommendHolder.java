/*
 * Puts a horizontally scrolling RecyclerView inside a feed row and fills it with recommendation
 * entries. The constructor sets the layout manager and the animator once. Each setRecommendList
 * call then installs a new RecommendProjectAdapter over the given list, so rebinding replaces the
 * earlier adapter completely.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.ui.adapter.RecommendProjectAdapter;

import java.util.List;

/**
 * 横向推荐列表
 */
public class HomeRecommendHolder extends BaseViewHolder {
    private RecyclerView recyclerView;
    private Context context;

    public HomeRecommendHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_project_recommend);
        // The cast requires the default item animator, which is a SimpleItemAnimator. With change
        // animations off, an item updated in place is redrawn without a cross-fade.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setRecommendList(List<HomeBean> recommendList) {
        RecommendProjectAdapter recommendProjectAdapter = new RecommendProjectAdapter(context, recommendList);
        recyclerView.setAdapter(recommendProjectAdapter);
    }

    /**
     * Pads all four sides of each child by the same spacing in pixels, so neighbouring items sit
     * two spacings apart.
     */
    private class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public SpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing;
            outRect.top = spacing;
        }
    }
}
