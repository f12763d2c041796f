/*
 * Shows the signed-in user's profile from UserSession and lets them change avatar, nickname,
 * introduction, gender and region. Taps reach onViewClicked, which opens a text popup, an action
 * sheet or CityListActivity. Popup choices go to UserEditInputListener,
 * UserEditGenderSelectListener or UserEditSelectListener. The region comes back through
 * onActivityResult, and a picked picture arrives as a PhotoEvent. The user field is the session's
 * own UserBean, so edits made to it here are seen through UserSession as well. Saves and uploads
 * go through mPresenter, which setupActivityComponent's Dagger injection supplies.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.PhotoEvent;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.di.component.UserEditActivityComponentImpl;
import com.evtezo.djm.di.module.UserEditModule;
import com.evtezo.djm.mvp.contract.SaveDataContract;
import com.evtezo.djm.popup.ActionSheetDialog;
import com.evtezo.djm.popup.TitleEditPopup;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.evtezo.djm.mvp.presenter.UserEditPresenter;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑个人信息
 */
public class UserEditActivity extends BaseActivity<UserEditPresenter> implements SaveDataContract.View2, CustomAdapt {

    @BindView(R.id.ib_back) ImageButton ibBack;
    @BindView(R.id.iv_avatar) RoundedImageView ivAvatar;
    @BindView(R.id.rl_avatar) RelativeLayout rlAvatar;
    @BindView(R.id.tv_username) TextView tvUsername;
    @BindView(R.id.rl_username) RelativeLayout rlUsername;
    @BindView(R.id.tv_intro) TextView tvIntro;
    @BindView(R.id.rl_intro) RelativeLayout rlIntro;
    @BindView(R.id.tv_gender) TextView tvGender;
    @BindView(R.id.rl_gender) RelativeLayout rlGender;
    @BindView(R.id.tv_address) TextView tvAddress;
    @BindView(R.id.toolbar_save) TextView tvSave;
    @BindView(R.id.tv_userid) TextView tv_userid;

    /**
     * Local path of the last picture delivered by photoEvent; this path is what gets uploaded.
     */
    private String avatarPath;

    /**
     * Each tag is both the popup title and the key showEditDialog compares to decide which field
     * to prefill. UserEditInputListener receives it as well.
     */
    private final String usernameTag = "用户名";
    private final String introTag = "介绍";

    @BindView(R.id.rl_address) RelativeLayout rlAddress;
    /**
     * Same object as UserSession's user, assigned in initData. Click handlers and onActivityResult
     * read it, so it must be set before they run.
     */
    UserBean user;

    /**
     * Opts this activity into event-bus delivery, which the photoEvent subscriber depends on.
     */
    @Override public boolean useEventBus() {return true;}
    /**
     * For AutoSize, false scales the layout by screen height against the 667 dp design height
     * returned by getSizeInDp.
     */
    @Override public boolean isBaseOnWidth() {return false;}
    @Override public float getSizeInDp() {return 667;}
    @Override public int initView(@Nullable Bundle savedInstanceState) {return R.layout.activity_user_edit;}

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        user = UserSession.getInstance().user;

        // The avatar load is skipped for an empty URL, leaving the layout's default image.
        if (!user.getAvatar().equals("")) {
            ImageLoader2.getInstance().loadImage(this, user.getAvatar(), ivAvatar);
        }
        tvUsername.setText(user.getUser_nick());
        tvIntro.setText(user.getIntroduce());
        tv_userid.setText(user.getUid());

        // Sex codes 1 and 2 map to the two labels. Any other value, such as 0, shows the
        // placeholder in the highlight colour #517dae.
        switch (user.getSex()) {
            case 1:
                tvGender.setText("男");
                break;
            case 2:
                tvGender.setText("女");
                break;
            default:
                tvGender.setText("未完善");
                tvGender.setTextColor(Color.parseColor("#517dae"));
                break;
        }

        // An empty province means no region is set. Otherwise the text reads province, dot, city:
        // province "A" and city "B" give "A.B".
        if (user.getProvince().equals("")) {
            tvAddress.setText("未完善");
            tvAddress.setTextColor(Color.parseColor("#517dae"));
        } else {
            tvAddress.setText(user.getProvince() + "." + user.getCity());
        }
    }

    @Override
    public void showLoading() {
        AppInitializer.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {AppInitializer.getInstance().dismissLoading();}

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showBottomToast(message);
    }

    /**
     * 展开编辑框
     */
    private void showEditDialog(String title, int len) {
        TitleEditPopup titleEditPopup = new TitleEditPopup(this);
        titleEditPopup.setup(title, len);

        // Prefills with the current value cut to len characters, so the popup never opens over its
        // limit. A 12-character nickname with len 10 shows its first 10.
        if (title.equals(usernameTag)) {
            String txt = user.getUser_nick().length() > len ? user.getUser_nick().substring(0, len) : user.getUser_nick();
            titleEditPopup.setText(txt);
        } else {
            String txt = user.getIntroduce().length() > len ? user.getIntroduce().substring(0, len) : user.getIntroduce();
            titleEditPopup.setText(txt);
        }
        titleEditPopup.show(getWindow().getDecorView().getRootView());
        // The callback is attached after show. UserEditInputListener gets this activity and the
        // title.
        titleEditPopup.setCallback(new UserEditInputListener(this, title));
    }

    private void showGenderPicker() {
        ActionSheetDialog mDialog = new ActionSheetDialog(this);
        mDialog.setItems("男", "女");

        mDialog.show(getWindow().getDecorView().getRootView());
        // The chosen gender is handled by UserEditGenderSelectListener, not in this class.
        mDialog.setCallback(new UserEditGenderSelectListener(this));
    }

    private void showAvatarPicker() {
        // No items are set, so the sheet shows ActionSheetDialog's defaults.
        // UserEditSelectListener handles the pick.
        ActionSheetDialog mDialog = new ActionSheetDialog(this);
        mDialog.show(getWindow().getDecorView().getRootView());

        mDialog.setCallback(new UserEditSelectListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // CityListActivity answers with result code 200 and the chosen province and city
        if (resultCode == 200) {
            // 100 is the request code rl_address uses to start CityListActivity, so only that
            // result is handled here.
            if (requestCode == 100) {
                // A blank city shows the province alone. Otherwise the text is province, dot,
                // city.
                if (StringUtils.isBlank(data.getStringExtra("city"))) {
                    tvAddress.setText(data.getStringExtra("province"));
                } else {
                    tvAddress.setText(data.getStringExtra("province") + "." + data.getStringExtra("city"));
                }
                // Replaces the placeholder's highlight colour with the regular text colour now
                // that a region exists.
                tvAddress.setTextColor(Color.parseColor("#939393"));
                // Writes into the session's UserBean before the save call, so the new region is
                // visible app-wide at once.
                user.setProvince(data.getStringExtra("province"));
                user.setCity(data.getStringExtra("city"));

                // Empty strings fill the first two arguments. Gender is resent from the current
                // user together with the new region.
                mPresenter.saveUserInfo("", "", user.getSex(), user.getProvince(), user.getCity());
            }
        }
    }

    /**
     * Every id listed here is also wired in UserEditActivity_ViewBinding, and the switch picks the
     * action by the clicked view's id.
     */
    @OnClick({R.id.ib_back, R.id.rl_avatar, R.id.rl_username, R.id.rl_intro, R.id.rl_gender, R.id.rl_address, R.id.tv_userid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.rl_avatar:
                showAvatarPicker();
                break;
            case R.id.rl_username:
                // Nickname editing is capped at 10 characters and the introduction at 30.
                showEditDialog(usernameTag, 10);
                break;
            case R.id.rl_intro:
                showEditDialog(introTag, 30);
                break;
            case R.id.rl_gender:
                showGenderPicker();
                break;
            case R.id.rl_address:
                Intent intent2 = new Intent(this, CityListActivity.class);
                // The answer returns through onActivityResult under request code 100.
                startActivityForResult(intent2, 100);
                break;
            case R.id.tv_userid:
                // Copies the user id to the clipboard and confirms with a toast.
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cm.setText(user.getUid());
                ToastUtil.showBottomToast(getString(R.string.copy_success));
                break;
            default:
                break;
        }
    }

    /**
     * MAIN thread mode lets this handler update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photoEvent(PhotoEvent photoEvent) {
        if (photoEvent == null) {
            ToastUtil.showBottomToast(getString(R.string.error_pic_get));
            return;
        }

        // Events flagged isBack end here, with no toast and no change.
        if (photoEvent.isBack()) return;
        if (!TextUtils.isEmpty(photoEvent.getPath())) {
            avatarPath = photoEvent.getPath();
            // The local file is previewed right away, before uploadAvatar is sent to the
            // presenter.
            ImageLoader2.getInstance().loadLocalImage(this, photoEvent.getPath(), ivAvatar, null);
            if (!StringUtils.isBlank(avatarPath)) {
                mPresenter.uploadAvatar(avatarPath);
            }
        } else {
            ToastUtil.showBottomToast(getString(R.string.error_pic_get));
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects this activity. mPresenter is only usable after this has run.
        UserEditActivityComponentImpl.builder().appComponent(appComponent)
                .userEditModule(new UserEditModule(this))
                .build().inject(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent instead of starting nothing.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showSaveResult(String result) {
        // Save results use a centred toast, unlike showMessage's bottom toast.
        ToastUtil.showCenterToast(result);
    }
}
