/*
 * Shows the user's red-packet balance, a three-column grid of withdrawal amounts and the WeChat
 * binding state, and submits the chosen amount. On each resume it asks the presenter to load the
 * bonus data. The presenter answers through showBonus, which rebuilds the shared amount list,
 * picks the first amount and caches the balance for the withdrawal screen. The confirm button
 * sends selectedNumber through the presenter. The presenter answers through showSetWechatResult,
 * which shows a result dialog built from the share info cached by the last showBonus, then
 * reloads.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.di.component.DaggerRedPacketComponent;
import com.evtezo.djm.di.module.RedPacketModule;
import com.evtezo.djm.mvp.contract.BonusContract;
import com.evtezo.djm.ui.adapter.WithdrawNumberAdapter;
import com.evtezo.djm.popup.RedPacketDialog;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.MyBonus;
import com.evtezo.djm.mvp.presenter.RedPacketPresenter;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 我的红包

*/
public class RedPacketActivity extends BaseActivity<RedPacketPresenter> implements BonusContract.View2, CustomAdapt {

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.btn_record)
    Button btn_record;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_wechat_nick)
    TextView tv_wechat_nick;
    @BindView(R.id.iv_wechat_avare)
    ImageView iv_wechat_avare;
    @BindView(R.id.rv_withdraw_number)
    RecyclerView rv_withdraw_number;
    /**
     * Holds the same list object as bonusNumbers, so showBonus only has to change that list in
     * place and notify the adapter.
     */
    WithdrawNumberAdapter adapter;
    /**
     * Filled only by showBonus, which clears it on each load so repeated resumes do not pile up
     * entries.
     */
    List<MyBonus.SelectNumberBean> bonusNumbers;
    /**
     * Set by showBonus to the first amount's number and sent by the confirm button. It stays null
     * until a load returns at least one amount.
     */
    String selectedNumber;

    /**
     * Only ever set to true, and only in showBonus, so once a load reports a binding it stays true
     * for this instance.
     */
    private boolean isWechatBound;
    /**
     * Cached from the latest showBonus so that showSetWechatResult can build its dialog without
     * another request.
     */
    private MyBonus.ShareInfoBean shareInfo;

    private String withdrawIconUrl = "https://img.assets.example/ic_tixian.png";

    /**
     * Each call converts the density against a 667dp design height before returning resources. The
     * false argument selects height, matching isBaseOnWidth and getSizeInDp below.
     */
    @Override
    public Resources getResources() {
        AutoSizeCompat.autoConvertDensity(super.getResources(), (float) 667, false);
        return super.getResources();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RedPacketActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_red_packet;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        bonusNumbers = new ArrayList<>();
        adapter = new WithdrawNumberAdapter(bonusNumbers);
        // Three columns, so for example six amounts fill two rows.
        rv_withdraw_number.setLayoutManager(new GridLayoutManager(this, 3));
        rv_withdraw_number.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new RedPacketActivityItemClickListener(this));

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRedPacketComponent
                .builder()
                .appComponent(appComponent)
                .redPacketModule(new RedPacketModule(this))
                .build()
                .inject(this);
    }

    /**
     * Single handler for all five clickable views, wired through the view binding.
     */
    @OnClick({R.id.ib_back, R.id.btn_record, R.id.rl_wechat_layout, R.id.rtv_wd_sure,R.id.tv_pp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.btn_record:
                RedPacketRecordActivity.start(this);
                break;

            case R.id.rl_wechat_layout:
                // The WeChat row opens the binding screen only while unbound. Once bound, a tap
                // does nothing.
                if (!isWechatBound) {
                    ArmsUtils.startActivity(BindWechatCardActivity.class);
                }
                break;

            case R.id.rtv_wd_sure:
                // Guards against taps made before any amounts have loaded, when selectedNumber is
                // still null or blank.
                if (!StringUtils.isBlank(selectedNumber)) {
                    mPresenter.bindWechat(selectedNumber);
                }
                break;
            case R.id.tv_pp:
                new RedPacketDialog(this).showDialog();
                break;


            default:
                break;
        }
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
     * Reloading on every resume means that returning from the binding screen or the record screen
     * shows fresh balance and binding data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.loadBonus();
    }

    /**
     * Fills the screen from one bonus response and keeps selectedNumber and shareInfo for the
     * later click and result handlers.
     */
    @Override
    public void showBonus(MyBonus bonus) {
        tvBalance.setText("¥" + bonus.getBonusAmount());
        bonusNumbers.clear();
        for (String number : bonus.getWithdrawAmountArray()) {
            // Each raw amount is formatted through the top_up_money_num string resource before
            // being shown. Every entry starts with 0 as its second value.
            bonusNumbers.add(new MyBonus.SelectNumberBean(getString(R.string.top_up_money_num, number), 0));
        }
        // With an empty amount array, selectedNumber keeps whatever an earlier load set.
        if (bonusNumbers.size() > 0) {
            selectedNumber = bonusNumbers.get(0).getNumber();
        }
        // The grid lets the user change the selection only when the response reports 1 here.
        adapter.setSelectable(bonus.getIsFirstBonusWithdraw() == 1);
        adapter.notifyDataSetChanged();
        if (bonus.getIsBindWeixin() == 1) {
            isWechatBound = true;
            tv_wechat_nick.setText(bonus.getBindWeixinInfo().getNick());
            ImageLoader2.getInstance().loadAvatar(this, bonus.getBindWeixinInfo().getAvatar(), R.drawable.ic_def_avatar, iv_wechat_avare);
        }
        // Saves the same "¥"-prefixed text under my_bonus_num, which RedPacketWithdrawlActivity
        // reads for its balance label.
        SpUtils.putString(this,"my_bonus_num","¥" + bonus.getBonusAmount());
        shareInfo = bonus.getShareInfo();
    }



    /**
     * Shows the outcome of the confirm request in a dialog, then reloads so the balance reflects
     * it.
     */
    @Override
    public void showSetWechatResult(BaseBean<JsonObject> baseBean) {
        new RedPacketDialog(this, true, shareInfo.getBig_image(), baseBean, shareInfo).showDialog();
        mPresenter.loadBonus();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
