/*
 * Full-screen intro pager. It hides the navigation bar, links a fixed indicator to a ViewPager fed
 * by GuidePagerAdapter, and registers GuidePageChangeListener with this activity. The go button
 * opens the main screen and finishes this one.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.ui.adapter.GuidePagerAdapter;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;

public class GuideActivity extends BaseActivity implements View.OnClickListener {

    private IndicatorViewPager indicatorPager;
    private FixedIndicatorView indicatorView;
    private ViewPager viewPager;
    private GuidePagerAdapter adapter;
    RoundTextView goButton;
    /**
     * Left empty because nothing is injected for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // fitsSystemWindows(true) keeps the content clear of the system bars while the bars stay
        // in full-screen mode.
        ImmersionBar.with(this)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .fitsSystemWindows(true).init();
        // Views are looked up by hand, so these ids must exist in activity_guide or the casts and
        // the later calls fail.
        indicatorView = (FixedIndicatorView) this.findViewById(R.id.guide_indicator);
        viewPager = (ViewPager) this.findViewById(R.id.vp_guide);
        goButton = (RoundTextView)this.findViewById(R.id.btn_go);


        // IndicatorViewPager keeps the indicator and the pager in step, and the single adapter
        // supplies content for both.
        indicatorPager = new IndicatorViewPager(indicatorView, viewPager);
        adapter = new GuidePagerAdapter(this);
        indicatorPager.setAdapter(adapter);

        goButton.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new GuidePageChangeListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_go:
                // This screen does not write the "guide" preference before opening the main
                // screen.
                ArmsUtils.startActivity(this, MainActivity.class);
                finish();
                break;
        }
    }
}
