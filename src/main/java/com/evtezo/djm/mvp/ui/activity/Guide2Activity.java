/*
 * Two-step onboarding screen. The first page shows interest tabs in a three-column grid, and Next
 * or Skip switches to a second page with a sex toggle and a single-choice age grid in two columns.
 * The presenter fills both grids through showTabList and showAgeList. Finish posts the chosen tab
 * ids, sex and age id, and showGuideComplete then stores the guide flag and opens the main screen.
 * The fields selectedTabIds, sex and selectedAgeId decide whether Finish is enabled, and every
 * selection handler recomputes that state from them.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.GuideContract;
import com.evtezo.djm.ui.adapter.GuideAgeAdapter;
import com.evtezo.djm.ui.adapter.GuideTabAdapter;
import com.evtezo.djm.di.component.DaggerGuide2ActivityComponent;
import com.evtezo.djm.mvp.model.entry.GuideAgeBean;
import com.evtezo.djm.mvp.model.entry.GuideTabBean;
import com.evtezo.djm.mvp.presenter.Guide2Presenter;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.zhihu.matisse.internal.ui.widget.MediaGridInset;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class Guide2Activity extends BaseActivity<Guide2Presenter> implements GuideContract.View2, CustomAdapt {
    @BindView(R.id.rl_select_tab_layout)
    RelativeLayout mRlSelectTabLayout;
    @BindView(R.id.rv_tab)
    RecyclerView mRvTab;
    @BindView(R.id.tv_next)
    RoundTextView mTvNext;
    @BindView(R.id.ll_select_age_layout)
    RelativeLayout mLlSelectAgeLayout;
    @BindView(R.id.iv_sex_male)
    ImageView mIvSexMale;
    @BindView(R.id.iv_sex_female)
    ImageView mIvSexFemale;
    @BindView(R.id.rv_age)
    RecyclerView mRvAge;
    @BindView(R.id.tv_finish)
    RoundTextView mTvFinish;

    /**
     * Set only when leaving the tab page; an empty string means the page was skipped or nothing
     * was chosen.
     */
    private String selectedTabIds = "";
    private String selectedAgeId = "";
    /**
     * "0" means no sex is chosen; setSex documents "1" as male and "2" as female.
     */
    private String sex = "0";

    private GuideTabAdapter tabAdapter;
    private GuideAgeAdapter ageAdapter;
    /**
     * Index of the selected age item, or -1 when none is selected; the next selection uses it to
     * clear the previous one.
     */
    private int selectedAgePosition = -1;

    /**
     * Builds the Dagger component with this activity as the view, so mPresenter is injected before
     * initData calls it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGuide2ActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);

        //标签
        tabAdapter = new GuideTabAdapter(new ArrayList<>());
        mRvTab.addItemDecoration(new MediaGridInset(3, ScreenUtils.dpToPx(this, 10.0f), false));
        mRvTab.setLayoutManager(new GridLayoutManager(this, 3));
        mRvTab.setAdapter(tabAdapter);
        // A tab click toggles that item, and Next is enabled only while the adapter reports at
        // least one selected id.
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            tabAdapter.getData().get(position).setSelected(!tabAdapter.getData().get(position).isSelected());
            tabAdapter.refreshNotifyItemChanged(position);
            setButtonEnabled(mTvNext, !TextUtils.isEmpty(tabAdapter.getSelectedIds()));
        });

        //年龄
        ageAdapter = new GuideAgeAdapter(new ArrayList<>());
        mRvAge.addItemDecoration(new MediaGridInset(2, ScreenUtils.dpToPx(this, 15.0f), ScreenUtils.dpToPx(this, 10.0f), false));
        mRvAge.setLayoutManager(new GridLayoutManager(this, 2));
        mRvAge.setAdapter(ageAdapter);
        ageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Age selection is single-choice. Choosing item 3 while item 1 is selected marks 3,
            // unmarks 1, and records position 3 and its id.
            if (!ageAdapter.getData().get(position).isSelected()) {
                ageAdapter.getData().get(position).setSelected(true);
                if (selectedAgePosition != -1) {
                    ageAdapter.getData().get(selectedAgePosition).setSelected(false);
                }
                // A full refresh is used because two items may have changed.
                ageAdapter.notifyDataSetChanged();
                selectedAgePosition = position;
                selectedAgeId = ageAdapter.getData().get(position).getId();
                setButtonEnabled(mTvFinish, true);
            } else {
                ageAdapter.getData().get(position).setSelected(false);
                ageAdapter.notifyItemChanged(position);
                selectedAgePosition = -1;
                selectedAgeId = "";
                setButtonEnabled(mTvFinish, !(TextUtils.isEmpty(selectedTabIds) && "0".equals(sex)));
            }
        });
        // Both lists load asynchronously and arrive through showTabList and showAgeList.
        mPresenter.requestTab();
        mPresenter.requestAge();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * A disabled button is also dimmed to 30% opacity.
     */
    private void setButtonEnabled(RoundTextView button, boolean enabled) {
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1.0f : 0.3f);
    }

    @OnClick({R.id.tv_select_tab_skip, R.id.iv_sex_male, R.id.iv_sex_female, R.id.tv_select_age_skip, R.id.tv_finish, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_tab_skip: //跳过
                selectedTabIds = "";
                setTabPageVisible(false);
                break;
            case R.id.iv_sex_male: //男
                // Tapping the sex that is already chosen resets it to "0"; tapping the other sex
                // switches to it.
                setSex("1".equals(sex) ? "0" : "1");
                break;
            case R.id.iv_sex_female: //女
                setSex("2".equals(sex) ? "0" : "2");
                break;
            // Skipping the age page opens the main screen without posting any choices.
            case R.id.tv_select_age_skip: //完成跳过
                openMainActivity();
                break;
            case R.id.tv_finish: //完成
                // On success the presenter is expected to call showGuideComplete, which leaves
                // this screen.
                mPresenter.postGuide(selectedTabIds, sex, selectedAgeId);
                break;
            case R.id.tv_next: //下一步
                // The selected ids are captured before switching pages, because later tab changes
                // are not read again.
                selectedTabIds = tabAdapter.getSelectedIds();
                setTabPageVisible(false);
                break;
        }
    }

    @Override
    public void showTabList(List<GuideTabBean> list) {
        tabAdapter.setNewData(list);
    }

    @Override
    public void showAgeList(List<GuideAgeBean> list) {
        ageAdapter.setNewData(list);
    }

    /**
     * 性别
     *
     * @param sex1 2-女性性别，1-男性性别
     */
    private void setSex(String sex1) {
        this.sex = sex1;
        mIvSexMale.setImageResource("1".equals(sex) ? R.drawable.ic_sex_male_selected : R.drawable.ic_sex_male_unselected);
        mIvSexFemale.setImageResource("2".equals(sex) ? R.drawable.ic_sex_female_selected : R.drawable.ic_sex_female_unselected);
        // Finish is disabled only when no tabs, no sex and no age are chosen.
        setButtonEnabled(mTvFinish, !(TextUtils.isEmpty(selectedTabIds) && "0".equals(sex) && TextUtils.isEmpty(selectedAgeId)));
    }

    private void setTabPageVisible(boolean show) {
        mRlSelectTabLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        mLlSelectAgeLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        if (!show) {
            // When the age page opens, Finish starts enabled only if tabs were carried over.
            setButtonEnabled(mTvFinish, !TextUtils.isEmpty(selectedTabIds));
        }
    }

    private void openMainActivity() {
        // The preference key "guide" is set to 1 before opening the main screen. finish() removes
        // this screen from the back stack.
        SpUtils.put(AppInitializer.application, "guide", 1);
        ArmsUtils.startActivity(this, MainActivity.class);
        finish();
    }

    @Override
    public void showGuideComplete() {
        openMainActivity();
    }

    /**
     * With AutoSize, this screen scales by height against a 667dp design size, because
     * isBaseOnWidth returns false.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
