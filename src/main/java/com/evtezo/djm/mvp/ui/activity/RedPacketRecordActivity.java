/*
 * Shows red-packet history as two swipeable tabs, each backed by a TransactionRecordFragment
 * created with a different type value. initData builds both fragments and then links the tab strip
 * to the pager through IndicatorViewPager. It installs the tab text transition and the
 * layout-based indicator bar before assigning the pager adapter. The activity injects nothing and
 * uses no presenter; its only action is the toolbar back button, which finishes it.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.evtezo.djm.R;
import com.evtezo.djm.ui.adapter.TabPagerAdapter;
import com.evtezo.djm.mvp.ui.fragment.TransactionRecordFragment;
import com.evtezo.djm.util.StatusBarUtils2;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.shizhefei.view.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

public class RedPacketRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.view_records_tab)
    ScrollIndicatorView mViewRecordsTab;
    @BindView(R.id.rl_records_tab)
    RelativeLayout mRlRecordsTab;
    @BindView(R.id.vp_records)
    SViewPager mVpRecords;
    /**
     * Filled during view binding, before initData runs, so it is ready when the pager adapter is
     * built.
     */
    @BindArray(R.array.red_record_tab_titles)
    String[] tabTitles;

    /**
     * The order of the two fragments added in initData is the order of the pages.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RedPacketRecordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_red_packet_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        mToolbarTitle.setText(getString(R.string.tr_red_packet_record));
        mToolbarBack.setImageResource(R.drawable.ic_back_dark);

        // Both pages use the same fragment class and differ only in the type value passed here.
        fragments.add(TransactionRecordFragment.newInstance(5));
        fragments.add(TransactionRecordFragment.newInstance(6));
        mVpRecords.setCanScroll(true);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate either
        // fragment.
        mVpRecords.setOffscreenPageLimit(2);
        IndicatorViewPager p = new IndicatorViewPager(mViewRecordsTab, mVpRecords);
        // Tab text blends between the selected and normal colours and sizes as the pager scrolls.
        mViewRecordsTab.setOnTransitionListener(new OnTransitionTextListener().setValueFromRes(this, R.color.tab_text_sel_color,
                R.color.tab_text_nor_color, R.dimen.tab_text_sel_size, R.dimen.tab_text_nor_small_size));
        p.setIndicatorScrollBar(new LayoutBar(this, R.layout.view_tab_indicator));
        // Set last, after the indicator bar and transition listener are in place.
        p.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager(), tabTitles, fragments));
    }

    /**
     * Left empty because this screen has no injected presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }


}
