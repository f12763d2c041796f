/*
 * Shows an industry list. It reads trades.json from assets and flattens each trade into a category
 * row followed by its name rows, then displays them in a RecyclerView whose adapter listener is
 * IndustryResultCallback. The back button finishes the screen, and the status bar styling applied
 * in initData is reset in onDestroy.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.IndustryBean;
import com.evtezo.djm.mvp.model.entry.TradesBean;
import com.evtezo.djm.ui.adapter.IndustryAdapter;
import com.evtezo.djm.util.JsonUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class IndustryActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_industry)
    RecyclerView rvIndustry;
    /**
     * Trades parsed from the asset file, filled once in initData.
     */
    private ArrayList<TradesBean> trades;
    /**
     * Flat list for the adapter, in which category entries carry 1 and name entries carry 0 as the
     * second constructor argument.
     */
    private ArrayList<IndustryBean> industryList = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_industry;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);

        // 读取行业数据
        WeakReference<Context> context = new WeakReference<>(this);
        String asset = StringUtils.readAssetFile(context.get(), "trades.json");
        trades = JsonUtils.parseList(asset, TradesBean.class);

        // For example, trades [A: x, y] and [B: z] produce A(1), x(0), y(0), B(1), z(0) in that
        // order.
        for (TradesBean trade : trades) {
            industryList.add(new IndustryBean(trade.getCategory(), 1));
            for (String name : trade.getNames()) {
                industryList.add(new IndustryBean(name, 0));
            }
        }

        IndustryAdapter industryAdapter = new IndustryAdapter(this, industryList);
        industryAdapter.setListener(new IndustryResultCallback(this));
        rvIndustry.setLayoutManager(new LinearLayoutManager(this));
        rvIndustry.setAdapter(industryAdapter);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatusBarUtils2.resetStatusBar(this);
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

}
