/*
 * Shows one guild's page. It reads a shop id from the launching Intent, puts a status overlay into
 * the loading state, builds a vertical list whose adapter carries an inflated header, and then
 * asks the injected presenter to load the guild. The answer arrives in showAgencies, which
 * switches the overlay to empty or content, fills the toolbar title and header, caches the data
 * and hands the list to the adapter. The cached data then decides whether the share and look-all
 * buttons do anything, and share results are passed on to the UMeng SDK in onActivityResult.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.di.component.DaggerAgencyHomePageComponent;
import com.evtezo.djm.mvp.contract.AgencyContract;
import com.evtezo.djm.ui.adapter.AgencyAdapter;
import com.evtezo.djm.popup.SharePopup;
import com.evtezo.djm.util.DensityUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.mvp.model.entry.AgencyListBean;
import com.evtezo.djm.mvp.model.entry.ShareBean;
import com.evtezo.djm.mvp.presenter.AgencyHomePagePresenter;
import com.evtezo.djm.widget.StatusLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

/**
 * 公会 页面
 */
public class AgencyHomePageActivity extends BaseActivity<AgencyHomePagePresenter> implements AgencyContract.View2 {
    /**
     * These three views are bound from the layout returned by initView and are set back to null
     * when the binding is unbound.
     */
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;//toolbar - title
    @BindView(R.id.rl_content_layout)
    RelativeLayout rl_content_layout;//容器
    @BindView(R.id.rv_list)
    RecyclerView rv_list;//列表
    /**
     * Starts with an empty list, and each successful showAgencies replaces its contents.
     */
    private AgencyAdapter agencyAdapter;//适配器
    /**
     * Read from the "shop_id" extra that start writes; it can be null or empty if the activity is
     * launched some other way.
     */
    private String shopId;//公会id
    /**
     * Stays null until showAgencies gets non-empty data, and the click handlers do nothing while
     * it is null.
     */
    private AgencyListBean agencyData;//公会数据
    private StatusLayout statusLayout;//异常显示页面
    private RoundedImageView agencyLogo;//公会 - logo
    private TextView agencyTitle;//公会 - title
    private TextView agencyDesc;//公会 - 简介
    /**
     * Inflated without a parent in initData and added as the list header; the four views below are
     * looked up inside it.
     */
    private RelativeLayout headView;//头布局
    private ImageView vLogo;//认证标识

    /**
     * The "shop_id" key written here must match the key initData reads.
     */
    public static void start(Context context, String shopId) {
        Intent intent = new Intent(context, AgencyHomePageActivity.class);
        intent.putExtra("shop_id", shopId);
        context.startActivity(intent);
    }

    /**
     * 查找头布局控件
     */
    private void bindHeadViews() {
        agencyLogo = headView.findViewById(R.id.iv_agency_logo);
        vLogo = headView.findViewById(R.id.iv_vlogo);
        agencyTitle = headView.findViewById(R.id.tv_agency_title);
        agencyDesc = headView.findViewById(R.id.tv_agency_desc);
    }

    //初始化容器
    private void setupStatusLayout() {
        // Created before the list is set up, so the loading state is visible while the request is
        // pending.
        statusLayout = new StatusLayout(this, rl_content_layout);
        statusLayout.setEmptyType(0);
        statusLayout.showLoading();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agency_home_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        shopId = getIntent().getStringExtra("shop_id");

        setupStatusLayout();
        // An empty id switches straight to the empty state, but the list setup and the request
        // below still run.
        if (StringUtils.isEmpty(shopId)) {
            statusLayout.showEmpty();
        }
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(manager);

        agencyAdapter = new AgencyAdapter(new ArrayList<>());
        // Inflating with a null parent drops the root's XML layout attributes, so showAgencies
        // sets the header height itself.
        headView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.agency_head, null);
        bindHeadViews();

        agencyAdapter.addHeaderView(headView);
        rv_list.setAdapter(agencyAdapter);
        //初始化请求
        mPresenter.loadAgencyData(shopId);
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_share, R.id.tv_look_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_share:
                // Sharing needs loaded data, so taps before a successful load are ignored.
                if (agencyData == null) return;
                new SharePopup(this)
                        .setShareBean(ShareBean.ins().getAgencyShareBean(agencyData))
                        .show();
                break;
            case R.id.tv_look_all:
                // Also ignored when isAgencyEmpty is true, the same check that hides the header,
                // because the next page needs the owner's uid.
                if (agencyData == null || agencyData.isAgencyEmpty()) return;

                PersonalHomePageActivity.startPageScrolled(this, agencyData.getUser_uid(), true);
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component that injects mPresenter, which initData uses.
        DaggerAgencyHomePageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Left empty; the loading state on this screen is driven through statusLayout.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing it as a snackbar.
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

    @Override
    public void showAgencies(AgencyListBean agencyInfo) {
        // Null or empty data shows the empty state and keeps any agencyData cached earlier.
        if (agencyInfo == null || agencyInfo.isEmpty()) {
            statusLayout.showEmpty();
            return;
        }
        // Cached only after the empty check, so the click handlers never see empty data.
        agencyData = agencyInfo;
        statusLayout.showContent();

        mToolbarTitle.setText(agencyInfo.getShop_title());
        // The header is hidden when isAgencyEmpty is true, but the list below is still filled.
        if (agencyInfo.isAgencyEmpty()) {
            headView.setVisibility(View.GONE);
        } else {
            headView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = headView.getLayoutParams();
            // Height is 60dp converted to pixels, which is about 120 px at a screen density of
            // 2.0.
            layoutParams.height = DensityUtils.dp2px(this, 60);
            headView.setLayoutParams(layoutParams);

            ImageLoader2.getInstance().loadImage(this,
                    agencyInfo.getUser_avatar(),
                    agencyLogo);

            // Only a user_is_v value of 1 shows the certification badge; any other value hides it,
            // so a badge from earlier data does not stay visible.
            if (agencyInfo.getUser_is_v() == 1) {
                vLogo.setVisibility(View.VISIBLE);
                UserSession.getInstance().setCertifyIcon(agencyInfo.getUser_certify_type(), vLogo, false);
            } else {
                vLogo.setVisibility(View.GONE);
            }
            agencyTitle.setText(agencyInfo.getUser_nick());
            agencyDesc.setText(agencyInfo.getUser_introduce());
        }
        // Replaces the adapter's data with the new list while the header stays attached.
        agencyAdapter.setNewData(agencyInfo.getList());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the UMeng share SDK so a share started from SharePopup can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
