/*
 * Account settings screen showing the bound phone number and the QQ and WeChat binding switches.
 * setupActivityComponent injects the presenter via AccountModule, and initData sets up the toolbar
 * and the switch listeners. Each onResume re-reads the user from UserSession and redraws the phone
 * row and the bind rows. Tapping the phone row opens a bind dialog or the change-phone screen. The
 * presenter reports bind and third-party login outcomes through showBindResult and
 * showLoginResult. Activity results are forwarded to the share SDK so that third-party
 * authorization can complete.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.LoginHelper;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.contract.ThirdPartyContract;
import com.evtezo.djm.popup.MessageDialog;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.di.component.AccountComponent2;
import com.evtezo.djm.di.module.AccountModule;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.evtezo.djm.mvp.presenter.AccountPresenter;
import com.evtezo.djm.mvp.ui.dialog.BindPhoneDialog;
import com.umeng.socialize.UMShareAPI;

import me.jessyan.autosize.internal.CustomAdapt;

public class AccountActivity extends BaseActivity<AccountPresenter> implements ThirdPartyContract.View2, BindPhoneDialog.OnPhoneBindListener, CustomAdapt {

    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.account_bind_phone)
    TextView mAccountBindPhone;
    @BindView(R.id.account_bind_wechat)
    Switch mAccountBindWechat;
    @BindView(R.id.rv_wechat_layout)
    RelativeLayout mRvWechatLayout;
    @BindView(R.id.view_third_line)
    View mViewThirdLine;
    @BindView(R.id.account_bind_qq)
    Switch mAccountBindQq;
    @BindView(R.id.rv_qq_layout)
    RelativeLayout mRvQqLayout;
    @BindView(R.id.view_phone_line)
    View mViewPhoneLine;
    @BindView(R.id.account_change_pwd)
    TextView mAccountChangePwd;
    LoginHelper accountHelper;
    /**
     * The object UserSession held at the last onResume, possibly null. Setters called on it change
     * that shared object, and it backs the phone row click, onBindResult and showBindResult.
     */
    UserBean user;

    @Override
    public void showStatus(int status) {

    }

    @Override
    public void showTip(String message) {
        ToastUtil.showCenterToast(message);
    }

    @Override
    public void showNotice(String message) {

    }

    @Override
    public void hideLoading() {
        AppInitializer.getInstance().dismissLoading();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        accountHelper = new LoginHelper(this);
        mToolbarBack.setImageResource(R.drawable.ic_back_dark);
        mToolbarTitle.setText(getString(R.string.account_title));
        // The switches use their own click listeners built with this activity, not the @OnClick
        // method below.
        mAccountBindWechat.setOnClickListener(new AccountBindWechatClickListener(this));
        mAccountBindQq.setOnClickListener(new AccountBindQqClickListener(this));
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs this forwarding to receive the outcome of a QQ or WeChat
        // authorization started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so both rows reflect the session's current user each time the
        // screen returns to the foreground.
        user = UserSession.getInstance().user;
        updatePhoneView(user);
        updateBindState(user);
    }

    @OnClick({R.id.toolbar_back, R.id.rv_bind_phone_layout, R.id.account_change_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_change_pwd:
                Intent intent = new Intent(this, ChangePwdActivity.class);
                intent.putExtra("is_change_pwd", true);
                startActivity(intent);
                break;
            case R.id.rv_bind_phone_layout:
                // With no user or a blank phone, this opens the bind dialog, which reports the
                // number back through onBindResult. With a bound phone, it opens the change-phone
                // screen instead.
                if (user == null || StringUtils.isBlank(user.getCellphone())) {
                    BindPhoneDialog dialog = new BindPhoneDialog(this);
                    dialog.setListener(this);
                    dialog.show();
                } else {
                    startActivity(new Intent(this, ChangePhoneActivity.class));
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and an AccountModule holding this view, then
        // injects this activity, which is how mPresenter gets set.
        AccountComponent2.builder()
                .appComponent(appComponent)
                .accountModule(new AccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        AppInitializer.getInstance().showLoading(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onBindResult(String phone) {
        // Only a present user is updated: the number goes into the shared session object and the
        // phone row is redrawn masked.
        if (user != null) {
            user.setCellphone(phone);
            updatePhoneView(user);
        }
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, AccountActivity.class));
    }

    /**
     * Chooses rows from the bind flags. No user, or neither flag set, shows both rows unchecked;
     * bind_qq of 1 shows only the QQ row, checked; otherwise only the WeChat row shows, checked.
     * QQ is tested first, so both flags at 1 shows only QQ. bind_qq of 2 with bind_wechat of 0
     * falls into the WeChat case.
     */
    private void updateBindState(UserBean user) {
        if (user == null) {
            mRvWechatLayout.setVisibility(View.VISIBLE);
            mViewThirdLine.setVisibility(View.VISIBLE);
            mRvQqLayout.setVisibility(View.VISIBLE);
            mAccountBindWechat.setChecked(false);
            mAccountBindQq.setChecked(false);
            return;
        }
        if (user.getBind_qq() == 0 && user.getBind_wechat() == 0) {
            mRvWechatLayout.setVisibility(View.VISIBLE);
            mViewThirdLine.setVisibility(View.VISIBLE);
            mRvQqLayout.setVisibility(View.VISIBLE);
            mAccountBindWechat.setChecked(false);
            mAccountBindQq.setChecked(false);
        } else if (user.getBind_qq() == 1) {
            mRvWechatLayout.setVisibility(View.GONE);
            mViewThirdLine.setVisibility(View.GONE);
            mRvQqLayout.setVisibility(View.VISIBLE);
            mAccountBindWechat.setChecked(false);
            mAccountBindQq.setChecked(true);
        } else {
            mRvWechatLayout.setVisibility(View.VISIBLE);
            // The divider between the two rows is hidden whenever only one row is visible.
            mViewThirdLine.setVisibility(View.GONE);
            mRvQqLayout.setVisibility(View.GONE);
            mAccountBindWechat.setChecked(true);
            mAccountBindQq.setChecked(false);
        }
    }

    @Override
    public void showMessage2(String message) {
        ToastUtil.showCenterToast(message);
    }

    /**
     * Without a phone, the row shows the bind prompt in the error colour and hides the divider and
     * the change-password entry; that entry appears only once a phone is bound.
     */
    private void updatePhoneView(UserBean user) {
        if (user == null) {
            mAccountBindPhone.setText(getString(R.string.account_bind_phone));
            mAccountBindPhone.setTextColor(getResources().getColor(R.color.def_error_color));
            mViewPhoneLine.setVisibility(View.GONE);
            mAccountChangePwd.setVisibility(View.GONE);
        } else {
            String phone = user.getCellphone();
            if (StringUtils.isBlank(phone)) {
                mAccountBindPhone.setText(getString(R.string.account_bind_phone));
                mAccountBindPhone.setTextColor(getResources().getColor(R.color.def_error_color));
                mViewPhoneLine.setVisibility(View.GONE);
                mAccountChangePwd.setVisibility(View.GONE);
            } else {
                // mask the middle four digits
                phone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
                // The mask above needs at least 11 characters, otherwise substring throws, and
                // characters past the eleventh are dropped; e.g. 12345678901 becomes 123****8901.
                mAccountBindPhone.setText(phone);
                mAccountBindPhone.setTextColor(getResources().getColor(R.color.def_desc_color));
                mViewPhoneLine.setVisibility(View.VISIBLE);
                mAccountChangePwd.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showBindResult(int type, boolean success, String msg) {
        // Type 1 updates the QQ flag and switch, and any other type updates WeChat. The flag
        // becomes 1 on success and 0 on failure and is saved to UserSession; updateBindState then
        // redraws the rows. user must be non-null here, as set by onResume.
        if (type == 1) {
            user.setBind_qq(success ? 1 : 0);
            UserSession.getInstance().setUser(user);
            mAccountBindQq.setChecked(success);
        } else {
            user.setBind_wechat(success ? 1 : 0);
            UserSession.getInstance().setUser(user);
            mAccountBindWechat.setChecked(success);
        }
        updateBindState(user);
        UserSession.getInstance().loadUserFromStorage(() -> {

        });
        ToastUtil.showCenterToast(msg);
    }

    @Override
    public void showLoginResult(String uuid, String name, boolean isQQ) {
        new MessageDialog(this)
                .setMessage(String.format(getString(R.string.account_phone_exist), getString(isQQ ? R.string.login_qq : R.string.login_wechat)))
                .setCancelButton(getString(R.string.action_cancel), v -> {
                    if (isQQ) {
                        mAccountBindQq.setChecked(false);
                    } else {
                        mAccountBindWechat.setChecked(false);
                    }
                })
                .setCancelTextColor(R.color.def_link_color)
                .setOkButton(getString(R.string.account_give_up), v -> new MessageDialog(this)
                        .setMessage(String.format(getString(R.string.account_phone_exist1), getString(isQQ ? R.string.login_qq : R.string.login_wechat)))
                        .setCancelButton(getString(R.string.action_cancel), v1 -> {
                            if (isQQ) {
                                mAccountBindQq.setChecked(false);
                            } else {
                                mAccountBindWechat.setChecked(false);
                            }
                        })
                        .setCancelTextColor(R.color.def_link_color)
                        .setOkButton(getString(R.string.action_sure), v1 -> mPresenter.loginThirdParty(uuid, name, isQQ, 1))
                        .show())
                .show();
    }

    /**
     * With isBaseOnWidth false, the screen adaptation library scales this screen so that its
     * height equals 667 dp.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account;
    }

}
