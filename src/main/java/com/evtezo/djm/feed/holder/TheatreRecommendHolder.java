/*
 * Puts a horizontal RecyclerView of theatre cards inside a feed row. The constructor sets a
 * horizontal linear layout and turns off change animations. Each setTheatreList call builds a new
 * TheatreAdapter with the recommend item layout and swaps it in, replacing any earlier adapter.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.TheatreListbean;
import com.evtezo.djm.ui.adapter.TheatreAdapter;

import java.util.List;

/**
 * 推荐剧场
 *
 */
public class TheatreRecommendHolder extends BaseViewHolder {
    private RecyclerView recyclerView;
    private Context context;

    public TheatreRecommendHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_project_recommend);
        // The cast requires a SimpleItemAnimator. With change animations off, items updated in
        // place are redrawn without a cross-fade.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setTheatreList(List<TheatreListbean.ListBean> theatreList) {
        TheatreAdapter theatreAdapter = new TheatreAdapter(theatreList, R.layout.view_recommend_theatre_item);
        recyclerView.setAdapter(theatreAdapter);
    }
}
