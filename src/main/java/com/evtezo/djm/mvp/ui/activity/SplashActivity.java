package com.evtezo.djm.mvp.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.evtezo.djm.R;
import com.evtezo.djm.di.component.DaggerSplashComponent;
import com.evtezo.djm.di.module.SplashModule;
import com.evtezo.djm.mvp.contract.SplashAdContract;
import com.evtezo.djm.mvp.model.entry.UpdateBean;
import com.evtezo.djm.mvp.presenter.SplashPresenter;
import com.evtezo.djm.util.BannerRedirectHelper;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.shape.RoundTextView;

/**
 * 启动页: 申请权限后请求开屏配置, 有广告时显示广告并倒计时(可跳过), 之后进入引导页或首页
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashAdContract.View2 {
    @BindView(R.id.iv_splash)
    ImageView ivSplash;
    @BindView(R.id.ll_logo)
    LinearLayout ll_logo;
    @BindView(R.id.rtv_countdown)
    RoundTextView rtvCountdown;

    /**
     * 广告倒计时, 5 秒, 每秒更新一次跳过按钮; 结束后自己置空
     */
    SplashCountDownTimer countDownTimer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 权限申请结束(无论结果)后由 closeSplash 请求开屏配置
        mPresenter.requestPhonePermission();
    }

    @Override
    public void closeSplash() {
        mPresenter.loadSplashAd();
    }

    @Override
    public void showSplashAd(UpdateBean.SplashBean data) {
        // 5000 ms with 1000 ms ticks gives a 5 second countdown that updates once per second.
        countDownTimer = new SplashCountDownTimer(this, 5000, 1000);
        // 图片就绪后显示并开始倒计时, 加载失败直接进入下一页
        Glide.with(this).as(BitmapDrawable.class).load(data.getVideo())
                .listener(new SplashImageRequestListener(this, data)).into(ivSplash);
        // 点击广告: 同跳过一样停止倒计时进入下一页, 再在其上打开广告的目标
        ivSplash.setOnClickListener(v -> {
            // The skip path runs first, so the countdown stops and navigation starts before the ad
            // target opens on top.
            onViewClicked();
            BannerRedirectHelper.openSplashRedirect(this, data);
        });
    }

    @OnClick(R.id.rtv_countdown)
    public void onViewClicked() {
        // 跳过广告
        if (countDownTimer != null) {
            // The timer is cancelled and nulled, so neither a later tick nor onDestroy acts on it
            // again.
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Navigation runs even when no timer was ever created.
        jumpToNext();
    }

    final void jumpToNext() {
        // The presenter decides which screen follows.
        mPresenter.checkVersionAndNavigate();
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped so that it cannot fire after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showBottomToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
