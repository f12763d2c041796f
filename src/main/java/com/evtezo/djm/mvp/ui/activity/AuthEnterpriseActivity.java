/*
 * Runs a verification form in one of two modes, chosen by the boolean "auth_type" extra.
 * Enterprise mode also asks for an enterprise name and a business-license image; personal mode
 * hides both. The text watcher, the agree toggle, the city and industry pickers and the
 * image-picker results each feed into isFormComplete, which decides whether the commit button is
 * clickable and tinted as active. Commit reads the fields and the first picked image paths and
 * hands them to the presenter. showUploadedUrl and showMediaResult are the View2 callbacks: one
 * clears the busy flag with a toast, the other closes the screen and posts events.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.AuthFinishEvent;
import com.evtezo.djm.app.event.EditUserEvent;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.contract.MediaContract;
import com.evtezo.djm.di.component.AuthEnterpriseComponent;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.presenter.AuthEnterprisePresenter;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.shape.RoundRelativeLayout;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AuthEnterpriseActivity extends BaseActivity<AuthEnterprisePresenter> implements MediaContract.View2 {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.et_accont_nick)
    TextView etAccontNick;
    @BindView(R.id.et_accont_auth)
    EditText etAccontAuth;
    @BindView(R.id.tv_enterprise_multi_media)
    TextView tvEnterpriseMultiMedia;

    @BindView(R.id.et_enterprise_nick)
    EditText etEnterpriseNick;
    @BindView(R.id.iv_business_license)
    RoundedImageView ivBusinessLicense;
    @BindView(R.id.iv_business_card)
    RoundedImageView ivBusinessCard;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.rl_layout_img1)
    RoundRelativeLayout rl_layout_img1;
    @BindView(R.id.rl_layout_img2)
    RoundRelativeLayout rl_layout_img2;

    @BindView(R.id.ll_enterprise_nick)
    LinearLayout llEnterpriseNick;
    @BindView(R.id.register_agreed)
    ImageView registerAgreed;


    @BindView(R.id.iv_auth_remove)
    ImageView ivAuthRemove;

    @BindView(R.id.iv_auth_remove2)
    ImageView ivAuthRemove2;

    @BindView(R.id.et_enterprise_operate_nick)
    EditText etEnterpriseOperateNick;
    @BindView(R.id.et_enterprise_operate_id)
    EditText etEnterpriseOperateId;
    @BindView(R.id.et_enterprise_phone)
    EditText etEnterprisePhone;
    @BindView(R.id.et_enterprise_email)
    EditText etEnterpriseEmail;

    @BindView(R.id.tv_commit)
    RoundTextView tvCommit;


    /**
     * True for enterprise mode. It is set once in initData from the intent, and the layout, the
     * completeness check, the submit branch and the event posted on success all read it.
     */
    private boolean isEnterpriseAuth;

    /**
     * Paths of the picked license and card images. Only element 0 is shown and submitted, and each
     * new pick replaces the whole list.
     */
    private List<String> licensePaths = new ArrayList<>();
    private List<String> cardPaths = new ArrayList<>();

    /**
     * Picker selections taken from the result's "state_selection" extra. Unlike the path lists,
     * they are appended to on each pick and only emptied by the remove buttons.
     */
    private List<Item> licenseItems = new ArrayList<>();
    private List<Item> cardItems = new ArrayList<>();

    /**
     * Starts true, so the terms count as agreed until the user taps the toggle.
     */
    private boolean isAgreed = true;

    /**
     * One watcher instance is shared by all six edit texts registered in initData.
     */
    TextWatcher textWatcher = new AuthEnterpriseTextWatcher(this);

    /**
     * Checks each requirement in order and returns false at the first one that is missing, where
     * blank means empty after trim. The enterprise name and license image are required only in
     * enterprise mode; the card image and every other field are required in both modes. Example:
     * in personal mode, with all text filled, city and industry chosen and one card path, the
     * result comes down to isAgreed.
     */
    final boolean isFormComplete() {
        if (isEnterpriseAuth && StringUtils.isBlank(etEnterpriseNick.getText().toString().trim())) {
            return false;
        }
        if (StringUtils.isBlank(etEnterpriseOperateNick.getText().toString().trim())) {
            return false;
        }
        if (StringUtils.isBlank(etEnterpriseOperateId.getText().toString().trim())) {
            return false;
        }
        if (StringUtils.isBlank(etEnterprisePhone.getText().toString().trim())) {
            return false;
        }
        if (StringUtils.isBlank(etEnterpriseEmail.getText().toString().trim())) {
            return false;
        }
        if (StringUtils.isBlank(etAccontAuth.getText().toString().trim())) {
            return false;
        }
        if (StringUtils.isBlank(tvCity.getText().toString().trim())) {
            return false;
        }
        if (StringUtils.isBlank(tvIndustry.getText().toString().trim())) {
            return false;
        }
        if (isEnterpriseAuth && licensePaths.size() == 0) {
            return false;
        }
        if (cardPaths.size() == 0) {
            return false;
        }
        return isAgreed;
    }


    private String pendingTag;

    private boolean pendingFlag;

    /**
     * Set when commit starts and cleared only in showUploadedUrl, so further taps on commit are
     * ignored in between.
     */
    private boolean isSubmitting;

    /**
     * Ends a submission attempt. It clears the busy flag so commit can be tapped again, and shows
     * the given text as a bottom toast.
     */
    @Override
    public void showUploadedUrl(String tag) {
        isSubmitting = false;
        ToastUtil.showBottomToast(tag);
    }

    /**
     * Closes the screen, then posts two events. An AuthFinishEvent carrying 2 in enterprise mode
     * or 3 in personal mode goes through EventBusManager, and an EditUserEvent goes on the default
     * EventBus.
     */
    @Override
    public void showMediaResult(BaseBean baseBean) {
        finish();
        EventBusManager.getInstance().post(new AuthFinishEvent(isEnterpriseAuth ? 2 : 3));
        EventBus.getDefault().post(new EditUserEvent());
    }

    @Override
    public void hideLoading() {
        AppInitializer.getInstance().dismissLoading();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_auth_enterprise;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);

        // Commit starts unclickable. Every later path that makes it clickable first checks
        // isFormComplete.
        tvCommit.setClickable(false);
        // A missing extra defaults to enterprise mode.
        isEnterpriseAuth = getIntent().getBooleanExtra("auth_type", true);
        tvTitle.setText(getString(isEnterpriseAuth ? R.string.auth_enterprise : R.string.auth_media));
        rlImage.setVisibility(isEnterpriseAuth ? View.VISIBLE : View.GONE);
        if (isEnterpriseAuth) {
            // Sizes the two image tiles to split the screen width minus 36dp between them, with a
            // 169:115 aspect ratio. Example: a 1080px-wide screen at density 3 gives (1080 - 108)
            // / 2 = 486 wide and 486 * 115 / 169 = 330 high, with the integer division truncating.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_layout_img1.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) rl_layout_img2.getLayoutParams();
            int screenW = ArmsUtils.getScreenWidth(this);
            layoutParams.width = (screenW - ArmsUtils.dip2px(this, 36)) / 2;
            layoutParams.height = (screenW - ArmsUtils.dip2px(this, 36)) / 2 * 115 / 169;
            layoutParams1.width = (screenW - ArmsUtils.dip2px(this, 36)) / 2;
            layoutParams1.height = (screenW - ArmsUtils.dip2px(this, 36)) / 2 * 115 / 169;
            rl_layout_img1.setLayoutParams(layoutParams);
            rl_layout_img2.setLayoutParams(layoutParams1);
        }
        // The account name comes from the session and is only displayed here. The same session
        // value is what the submit calls send.
        etAccontNick.setText(UserSession.getInstance().getUserNick());
        llEnterpriseNick.setVisibility(isEnterpriseAuth ? View.VISIBLE : View.GONE);

        // Only the free-text fields get the watcher. City, industry, images and the agree
        // toggle update the button through their own handlers.
        etEnterpriseNick.addTextChangedListener(textWatcher);
        etAccontAuth.addTextChangedListener(textWatcher);
        etEnterpriseOperateNick.addTextChangedListener(textWatcher);
        etEnterpriseOperateId.addTextChangedListener(textWatcher);
        etEnterprisePhone.addTextChangedListener(textWatcher);
        etEnterpriseEmail.addTextChangedListener(textWatcher);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency component from the app component and this view, then injects this
        // activity so mPresenter can be used by the click handlers.
        AuthEnterpriseComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        AppInitializer.getInstance().showLoading(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing the text in a snackbar.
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

    @OnClick({R.id.ic_back, R.id.tv_quistion, R.id.register_terms_service, R.id.register_agreed, R.id.tv_industry, R.id.tv_city,
            R.id.iv_business_license, R.id.iv_business_card, R.id.iv_auth_remove, R.id.iv_auth_remove2,
            R.id.tv_commit})
    public void onViewClicked(View view) {
        // Dispatches by view id over the ids listed in the OnClick annotation.
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tv_city:
                // The city and industry pickers reuse request codes 100 and 101, which the image
                // picker also uses. onActivityResult tells them apart by result code.
                startActivityForResult(new Intent(this, CityListActivity.class), 100);
                break;
            case R.id.tv_industry:
                startActivityForResult(new Intent(this, IndustryActivity.class), 101);
                break;
            case R.id.tv_quistion: {
                GeneralWebActivity.start(this, getString(R.string.auth_quistion), AppConstants.QA_URL);
                break;
            }
            case R.id.register_terms_service: {
                GeneralWebActivity.start(this, getString(R.string.register_user_policy), AppConstants.POLICY_USER_URL);
                break;
            }
            case R.id.register_agreed: {
                // Toggles agreement and swaps the checkbox icon. Unlike the remove buttons, this
                // re-runs the full check, so agreeing again can re-enable commit.
                isAgreed = !isAgreed;
                registerAgreed.setImageResource(isAgreed ? R.mipmap.icon_agreed : R.mipmap.icon_unagreed);
                // committing is only possible when the form is complete and the terms are agreed to
                boolean canCommit = isFormComplete();
                tvCommit.setClickable(canCommit);
                tvCommit.getDelegate().setBackgroundColor(getResources().getColor(canCommit ? R.color.def_main_color_2 : R.color.def_button_not));
                break;
            }
            case R.id.iv_business_license:
                // The license picker uses request code 100 and the card picker uses 101; the
                // result arrives with RESULT_OK in onActivityResult.
                mPresenter.openImagePicker(this, 100);
                break;
            case R.id.iv_business_card:
                mPresenter.openImagePicker(this, 101);
                break;
            case R.id.iv_auth_remove2:
                // Removing an image empties both its selection list and its path list, restores
                // the upload placeholder, and disables commit without running the check.
                cardItems.clear();
                cardPaths.clear();
                ivAuthRemove2.setVisibility(View.GONE);
                ivBusinessCard.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ivBusinessCard.setImageResource(R.drawable.ic_upload);
                tvCommit.setClickable(false);
                tvCommit.getDelegate().setBackgroundColor(getResources().getColor(R.color.def_button_not));
                break;
            case R.id.iv_auth_remove:
                licenseItems.clear();
                licensePaths.clear();
                ivAuthRemove.setVisibility(View.GONE);
                ivBusinessLicense.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ivBusinessLicense.setImageResource(R.drawable.ic_upload);
                tvCommit.setClickable(false);
                tvCommit.getDelegate().setBackgroundColor(getResources().getColor(R.color.def_button_not));
                break;
            case R.id.tv_commit:
                // Ignores the tap while an earlier submission is still marked as running.
                if (isSubmitting) {
                    return;
                }
                isSubmitting = true;
                showLoading();
                // Enterprise mode sends the enterprise name, the city and both image paths. The
                // get(0) calls rely on the button becoming clickable only after isFormComplete
                // found the required lists non-empty.
                if (isEnterpriseAuth) {
                    mPresenter.submitEnterpriseAuth(
                            etEnterpriseEmail.getText().toString().trim(),
                            etEnterprisePhone.getText().toString().trim(),
                            etEnterpriseOperateId.getText().toString().trim(),
                            etEnterpriseNick.getText().toString().trim(),
                            etEnterpriseOperateNick.getText().toString().trim(),
                            etAccontAuth.getText().toString().trim(), UserSession.getInstance().getUserNick(),
                            tvCity.getText().toString(), tvIndustry.getText().toString(), licensePaths.get(0), cardPaths.get(0)
                    );
                } else {
                    // Personal mode passes the session nick in the name slot, plus the industry
                    // and only the card image. City and license are not sent.
                    mPresenter.submitPersonalAuth(
                            etEnterpriseEmail.getText().toString().trim(),
                            etEnterprisePhone.getText().toString().trim(),
                            etEnterpriseOperateId.getText().toString().trim(),
                            UserSession.getInstance().getUserNick(),
                            etEnterpriseOperateNick.getText().toString().trim(),
                            etAccontAuth.getText().toString().trim(), tvIndustry.getText().toString(),
                            cardPaths.get(0)
                    );
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are told apart by request code and result code together. Result code 200 marks
        // the city and industry pickers; RESULT_OK marks the image picker.
        super.onActivityResult(requestCode, resultCode, data);
        // Industry result: shows the returned name, and enables commit only if the whole form is
        // now complete.
        if (requestCode == 101 && resultCode == 200) {
            tvIndustry.setText(data.getStringExtra("industry"));
            if (isFormComplete()) {
                tvCommit.setClickable(true);
                tvCommit.getDelegate().setBackgroundColor(getResources().getColor(R.color.def_main_color_2));
            }
        }
        if (requestCode == 100 && resultCode == 200) {
            // The city is shown as province and city joined by a dot; for example, province A and
            // city B give "A.B".
            tvCity.setText(data.getStringExtra("province") + "." + data.getStringExtra("city"));
            if (isFormComplete()) {
                tvCommit.setClickable(true);
                tvCommit.getDelegate().setBackgroundColor(getResources().getColor(R.color.def_main_color_2));
            }
        }
        // License image result. The selection list grows with each pick, but the path list is
        // cleared first, so only the latest pick's paths are kept and path 0 is shown and later
        // submitted.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (licenseItems == null) {
                    licenseItems = bundle.getParcelableArrayList("state_selection");
                } else {
                    licenseItems.addAll(bundle.getParcelableArrayList("state_selection"));
                }
            }
            licensePaths.clear();
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (licensePaths != null && mSelected != null && mSelected.size() > 0) {
                licensePaths.addAll(mSelected);
            }
            if (licensePaths.size() > 0) {
                // Shows the picked image cropped to fill the tile and reveals the remove button,
                // then re-checks the form.
                ImageLoader2.getInstance().loadImage(this, licensePaths.get(0), R.drawable.ic_upload, ivBusinessLicense, 0, 0);
                ivBusinessLicense.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivAuthRemove.setVisibility(View.VISIBLE);
                if (isFormComplete()) {
                    tvCommit.setClickable(true);
                    tvCommit.getDelegate().setBackgroundColor(getResources().getColor(R.color.def_main_color_2));
                }
            }

        }
        // Card image result, handled the same way as the license but with the card lists, tile and
        // remove button.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (cardItems == null) {
                    cardItems = bundle.getParcelableArrayList("state_selection");
                } else {
                    cardItems.addAll(bundle.getParcelableArrayList("state_selection"));
                }
            }
            cardPaths.clear();
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (cardPaths != null && mSelected != null && mSelected.size() > 0) {
                cardPaths.addAll(mSelected);
            }
            if (cardPaths.size() > 0) {
                ImageLoader2.getInstance().loadImage(this, cardPaths.get(0), R.drawable.ic_upload, ivBusinessCard, 0, 0);
                ivBusinessCard.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivAuthRemove2.setVisibility(View.VISIBLE);
                if (isFormComplete()) {
                    tvCommit.setClickable(true);
                    tvCommit.getDelegate().setBackgroundColor(getResources().getColor(R.color.def_main_color_2));
                }
            }

        }
    }


    /**
     * Opens this screen in enterprise mode when the flag is true and in personal mode when it is
     * false, by setting the extra that initData reads.
     */
    public static void start(Context activity, boolean isEnterpriseAuth) {
        Intent intent = new Intent(activity, AuthEnterpriseActivity.class);
        intent.putExtra("auth_type", isEnterpriseAuth);
        activity.startActivity(intent);
    }


}
