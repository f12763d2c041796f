/*
 * Shows category subsets as a horizontal row: onFinishInflate sets up the RecyclerView, and
 * bindSubsets, which relies on it, fills the row or hides it.
 */
package com.evtezo.djm.mvp.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.evtezo.djm.R;
import com.evtezo.djm.ui.adapter.SubsetAdapter;
import com.evtezo.djm.mvp.model.entry.CategoryBean;

import java.util.List;

public class HomeSubsetView extends RelativeLayout {

    private RecyclerView subsetList;
    private SubsetAdapter subsetAdapter;

    public HomeSubsetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindSubsets(List<CategoryBean.Subset> subsets, String homeFooter,int position) {
        // A null or empty list hides the row.
        if (subsets == null || subsets.size() == 0) {
            subsetList.setVisibility(View.GONE);
        } else {
            subsetList.setVisibility(View.VISIBLE);

            // Each call builds a fresh adapter, and its child clicks go to a listener given this
            // view, the same subsets, the footer string and the position.
            subsetAdapter = new SubsetAdapter(subsets);
            subsetList.setAdapter(subsetAdapter);

            subsetAdapter.setOnItemChildClickListener(new SubsetItemChildClickListener(this, subsets, homeFooter,position));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        subsetList = (RecyclerView) findViewById(R.id.rv_subset);
        // 横向排列
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subsetList.setLayoutManager(layoutManager);
    }
}
