package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.di.component.TransactionRecordsComponentImpl;
import com.evtezo.djm.mvp.contract.ReservedAltContract;
import com.evtezo.djm.mvp.presenter.TransactionRecordsPresenter;
import com.evtezo.djm.mvp.ui.fragment.TransactionRecordFragment;
import com.evtezo.djm.ui.adapter.TabPagerAdapter;
import com.evtezo.djm.util.StatusBarUtils2;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.shizhefei.view.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录: one tab per record type (1 top-ups, 2 withdrawals, 3 income, 4 spending), each a
 * TransactionRecordFragment.
 */
public class TransactionRecordsActivity extends BaseActivity<TransactionRecordsPresenter> implements ReservedAltContract.View2 {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.view_records_tab)
    ScrollIndicatorView mViewRecordsTab;
    @BindView(R.id.vp_records)
    SViewPager mVpRecords;

    /**
     * Needs no extras, because the tabs come from resources.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TransactionRecordsActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TransactionRecordsComponentImpl.builder()
                .appComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_transaction_records;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        mToolbarTitle.setText(getString(R.string.transaction_records));
        // The number of tabs follows the string array. The fragment at index i gets type i + 1, so
        // the titles must be in record-type order, 1 to 4.
        String[] tabTitles = getResources().getStringArray(R.array.transaction_record_tab_titles);
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(TransactionRecordFragment.newInstance(i + 1));
        }
        mVpRecords.setCanScroll(true);
        // A limit equal to the tab count keeps every page loaded, so switching tabs does not
        // rebuild a fragment.
        mVpRecords.setOffscreenPageLimit(tabTitles.length);
        IndicatorViewPager pager = new IndicatorViewPager(mViewRecordsTab, mVpRecords);
        // Selected and unselected tab text differ in colour and size, both taken from resources.
        mViewRecordsTab.setOnTransitionListener(new OnTransitionTextListener().setValueFromRes(this, R.color.tab_text_sel_color,
                R.color.tab_text_nor_color, R.dimen.tab_text_sel_size, R.dimen.tab_text_nor_small_size));
        pager.setIndicatorScrollBar(new LayoutBar(this, R.layout.view_tab_indicator));
        // Titles and fragments are matched by index, so both must have the same length.
        pager.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager(), tabTitles, fragments));
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Messages here are shown as a snackbar rather than a toast.
        ArmsUtils.snackbarText(message);
    }
}
