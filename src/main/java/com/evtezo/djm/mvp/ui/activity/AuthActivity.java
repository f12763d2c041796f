/*
 * Shows the user's certification screen, where they apply for personal, business or media
 * certification or see their current status. initData creates the loading wrapper around the
 * content and asks the presenter for certify info. The presenter answers through one of two
 * callbacks: showCertifyInfo fills a profile header for an already certified user, and
 * showCertifyResult shows the three application cards with a review or rejected label. Card taps
 * in onViewClicked read the status code stored by showCertifyResult to choose which screen to
 * open. AuthFinishEvent posts from the application flow update the same state without a reload.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.AuthFinishEvent;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.contract.CertifyContract;
import com.evtezo.djm.popup.MessageDialog;
import com.evtezo.djm.di.component.DaggerAuthComponent;
import com.evtezo.djm.di.module.AuthModule;
import com.evtezo.djm.mvp.model.entry.AuthInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.presenter.AuthPresenter;
import com.evtezo.djm.util.ClickDebouncer;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.LoadingHelper;
import com.makeramen.roundedimageview.RoundedImageView;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the contract view so the injected AuthPresenter can push results here, and
 * CustomAdapt so screen-size adaptation uses the values from isBaseOnWidth and getSizeInDp.
 */
public class AuthActivity extends BaseActivity<AuthPresenter> implements CertifyContract.View2, CustomAdapt {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.btn_quistion)
    Button btnQuistion;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_live_permission_layout)
    LinearLayout ll_live_permission_layout;
    @BindView(R.id.tv_personal_state)
    TextView tvPersonalState;
    @BindView(R.id.rl_personal)
    RelativeLayout rlPersonal;
    @BindView(R.id.tv_business_state)
    TextView tvBusinessState;
    @BindView(R.id.rl_business)
    RelativeLayout rlBusiness;
    @BindView(R.id.tv_media_state)
    TextView tvMediaState;
    @BindView(R.id.rl_media)
    RelativeLayout rlMedia;
    @BindView(R.id.ll_auth)
    LinearLayout ll_auth;
    @BindView(R.id.rl_user)
    RelativeLayout rl_user;
    @BindView(R.id.iv_avatar)
    RoundedImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_vlogo)
    ImageView iv_vlogo;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    /**
     * Last status code stored by showCertifyResult. Until one arrives it stays 0, which matches no
     * branch in onViewClicked, so every card tap shows the warning dialog.
     */
    private int authCode = 0;
    /**
     * Wraps ll_content with loading, content and error states; it must exist before any presenter
     * callback, since showCertifyInfo, showCertifyResult and hideLoading3 all call it.
     */
    LoadingHelper stateLayout;
    /**
     * Holds only the local result that replyEvent builds and passes to showCertifyResult.
     */
    private BaseBean result;
    /**
     * Rejection note from the result data, or "" when the data has no "note" field or is not a
     * JSON object; only the rejected-card branches pass it on.
     */
    private String note;

    /**
     * The helper starts in the loading state, and its retry listener lets the error view reload
     * the data.
     */
    private void initStateLayout() {
        stateLayout = new LoadingHelper(this, ll_content);
        stateLayout.showLoading();
        stateLayout.setOnItemClickListener(new ClickListener());
    }

    private class ClickListener implements LoadingHelper.OnItemClickListener {
        @Override
        public void onClickListener(View view) {
            // Retry puts the spinner back before asking again; the answer comes back through
            // showCertifyInfo, showCertifyResult or hideLoading3.
            stateLayout.showLoading();
            mPresenter.loadCertifyInfo();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_auth;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        // The wrapper is built before the request so that a fast callback never finds stateLayout
        // null.
        initStateLayout();
        mPresenter.loadCertifyInfo();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAuthComponent
                .builder()
                .appComponent(appComponent)
                .authModule(new AuthModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showBottomToast(message);
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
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

    // Status codes: 1011 not certified, 1012-1014 under review, 1015-1017 rejected (personal, business, media)
    @OnClick({R.id.ib_back, R.id.btn_quistion, R.id.rl_personal, R.id.rl_business, R.id.rl_media})
    public void onViewClicked(View view) {
        // Example: with authCode 1016 (business rejected), tapping the personal card opens
        // AuthPersonalPreActivity for type 1, and tapping the business card opens
        // AuthResultActivity with flag 2 and the note. Tapping media opens the application page
        // for type 3, because 1016 is in its allowed list.
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.btn_quistion:
                // Only the help button has this extra fast-click check, so a double tap cannot
                // open two web pages.
                if (ClickDebouncer.isFastClick()) {
                    return;
                }
                GeneralWebActivity.start(this, getString(R.string.auth_quistion), AppConstants.QA_URL);
                break;
            case R.id.rl_personal:
                // Flag 1 goes with the under-review codes and an empty note; flag 2 goes with the
                // matching rejected code and the parsed note.
                if (authCode == 1012) {
                    AuthResultActivity.start(this, getString(R.string.auth_personal), 1, 1, "");
                } else if (authCode == 1015) {
                    AuthResultActivity.start(this, getString(R.string.auth_personal), 1, 2, note);
                } else if (authCode == 1011 ||
                        authCode == 1017 ||
                        authCode == 1016) {
                    AuthPersonalPreActivity.start(this, getString(R.string.auth_personal), 1);

                } else {
                    // Reached when another type is under review (1013 or 1014) or no code has been
                    // loaded yet.
                    showAuthWarnDialog();
                }
                break;
            case R.id.rl_business:
                if (authCode == 1013) {
                    AuthResultActivity.start(this, getString(R.string.auth_business), 2, 1, "");
                } else if (authCode == 1016) {
                    AuthResultActivity.start(this, getString(R.string.auth_business), 2, 2, note);
                } else if (authCode == 1011 ||
                        authCode == 1017 ||
                        authCode == 1015) {
                    AuthPersonalPreActivity.start(this, getString(R.string.auth_business), 2);
                } else {
                    showAuthWarnDialog();
                }
                break;
            case R.id.rl_media:
                if (authCode == 1014) {
                    AuthResultActivity.start(this, getString(R.string.auth_media), 3, 1, "");
                } else if (authCode == 1017) {
                    AuthResultActivity.start(this, getString(R.string.auth_media), 3, 2, note);
                } else if (authCode == 1011 ||
                        authCode == 1016 ||
                        authCode == 1015) {
                    AuthPersonalPreActivity.start(this, getString(R.string.auth_media), 3);
                } else {
                    showAuthWarnDialog();
                }
                break;
        }
    }

    private void showAuthWarnDialog() {
        MessageDialog dialog = new MessageDialog(this);
        // The OK listener does nothing, so the dialog only informs the user and leaves authCode
        // and the screen as they are.
        dialog.setTitle(getString(R.string.auth_warn_msg)).setOkTextSize(14).setOkButton(getString(R.string.wd_set_pwd_know), new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replyEvent(AuthFinishEvent event) {
        // Type 1 closes this screen. Types 2 and 3 mark business or media as under review, as if
        // the server had answered, and then open the matching result page. Any other type is
        // ignored.
        switch (event.getAuthType()) {
            case 1:
                finish();
                break;
            case 2:
                // A local result with code 1013 makes showCertifyResult show the business review
                // label without a network call.
                result = new BaseBean();
                // Empty data makes new JSONObject("") throw, so the note becomes "".
                result.setData("");
                result.setCode(1013);
                showCertifyResult(result);
                AuthResultActivity.start(this, getString(R.string.auth_business), 2, 1, "");
                break;
            case 3:
                result = new BaseBean();
                result.setCode(1014);
                result.setData("");
                showCertifyResult(result);
                AuthResultActivity.start(this, getString(R.string.auth_media), 3, 1, "");
                break;
        }
    }

    /**
     * Takes any Context and adds no Intent flags.
     */
    public static void start(Context activity) {
        activity.startActivity(new Intent(activity, AuthActivity.class));
    }

    @Override
    public void showCertifyInfo(AuthInfo info) {
        // A null info returns early and leaves the loading spinner showing.
        if (info == null) {
            return;
        }
        // Certify type 1 hides the live-permission section. The section is never made visible
        // again here, so the layout's default applies in every other case.
        if (info.getCertify_type() == 1) {
            ll_live_permission_layout.setVisibility(View.GONE);
        }
        stateLayout.showContent();
        // The badge is only ever shown here, never hidden, and its icon depends on the certify
        // type.
        if(info.getUser_is_v() == 1){
            iv_vlogo.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(info.getCertify_type(),iv_vlogo,true);
        }
        // The profile header and the application cards are never shown together; showCertifyResult
        // swaps them back.
        rl_user.setVisibility(View.VISIBLE);
        ll_auth.setVisibility(View.GONE);
        ImageLoader2.getInstance().loadImage(this, info.getAvatar(), iv_avatar);
        tv_name.setText(info.getNick());
        tv_desc.setText(info.getIntroduce());
    }

    @Override
    public void showCertifyResult(BaseBean result) {
        if (result == null) {
            return;
        }
        stateLayout.showContent();
        rl_user.setVisibility(View.GONE);
        ll_auth.setVisibility(View.VISIBLE);
        // Stored before the labels are updated, so onViewClicked sees the same code the cards
        // display.
        authCode = result.getCode();
        try {
            // The data is turned into a string and parsed as a JSON object; a missing "note" key
            // throws JSONException just as bad JSON does, and both cases fall back to "".
            JSONObject jsonObject = new JSONObject(result.getData().toString());
            note = jsonObject.getString("note");
        } catch (JSONException e) {
            note = "";
        }
        // At most one label is shown: codes 1012 to 1014 set the review text on personal, business
        // or media, and 1015 to 1017 set the failed text on the same three.
        if (authCode == 1012) {
            tvPersonalState.setVisibility(View.VISIBLE);
            tvBusinessState.setVisibility(View.GONE);
            tvMediaState.setVisibility(View.GONE);
            tvPersonalState.setText(getString(R.string.auth_reviewing_1));
        } else if (authCode == 1013) {
            tvPersonalState.setVisibility(View.GONE);
            tvBusinessState.setVisibility(View.VISIBLE);
            tvMediaState.setVisibility(View.GONE);
            tvBusinessState.setText(getString(R.string.auth_reviewing_1));
        } else if (authCode == 1014) {
            tvPersonalState.setVisibility(View.GONE);
            tvBusinessState.setVisibility(View.GONE);
            tvMediaState.setVisibility(View.VISIBLE);
            tvMediaState.setText(getString(R.string.auth_reviewing_1));
        } else if (authCode == 1011) {
            tvPersonalState.setVisibility(View.GONE);
            tvBusinessState.setVisibility(View.GONE);
            tvMediaState.setVisibility(View.GONE);
        } else if (authCode == 1015) {
            tvPersonalState.setVisibility(View.VISIBLE);
            tvBusinessState.setVisibility(View.GONE);
            tvMediaState.setVisibility(View.GONE);
            tvPersonalState.setText(getString(R.string.auth_failed_1));
        } else if (authCode == 1016) {
            tvPersonalState.setVisibility(View.GONE);
            tvBusinessState.setVisibility(View.VISIBLE);
            tvMediaState.setVisibility(View.GONE);
            tvBusinessState.setText(getString(R.string.auth_failed_1));
        } else if (authCode == 1017) {
            tvPersonalState.setVisibility(View.GONE);
            tvBusinessState.setVisibility(View.GONE);
            tvMediaState.setVisibility(View.VISIBLE);
            tvMediaState.setText(getString(R.string.auth_failed_1));
        }
    }

    /**
     * Loading is shown by stateLayout itself, so the presenter's generic loading hooks do nothing
     * here.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Switches to the error view, whose click runs ClickListener to retry.
     */
    @Override
    public void hideLoading3() {
        stateLayout.showError();
    }

    @Override
    public void hideLoading() {

    }
}
