/*
 * Lets the user forward an item with an optional comment. initData reads the extras written by
 * start and chooses the preview layout from the forwarding type. It pre-fills the comment box and
 * opens the soft keyboard after a delay. A global layout listener records whether the keyboard is
 * showing, and the keyboard button uses that flag to toggle it. Posting checks the too-long flag
 * and the duplicate-tap throttle, maps the forwarding type to an attachment model type and hands
 * the request to the presenter.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.di.component.ForwardingActivityComponent;
import com.evtezo.djm.mvp.contract.ForwardingContract;
import com.evtezo.djm.mvp.presenter.ForwardingActivityPresenter;
import com.evtezo.djm.util.ActionThrottle;
import com.evtezo.djm.util.KeyboardUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.shape.RoundLinearLayout;

public class ForwardingActivity extends BaseActivity<ForwardingActivityPresenter> implements ForwardingContract.View2 {
    @BindView(R.id.tv_post_title)
    TextView tvPostTitle;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.et_forward_content)
    EditText etForwardContent;
    @BindView(R.id.iv_forward_image)
    ImageView ivForwardImage;
    @BindView(R.id.iv_forward_video)
    ImageView ivForwardVideo;
    @BindView(R.id.iv_forward_picture)
    ImageView ivForwardPicture;
    @BindView(R.id.ll_right_label)
    RoundLinearLayout llRightLabel;
    @BindView(R.id.tv_forward_content)
    TextView tvForwardContent;
    @BindView(R.id.iv_keyboard)
    ImageView ivKeyboard;
    @BindView(R.id.tv_post_content)
    TextView tvPostContent;
    /**
     * Passed as the limit in the too-long error message; this class does not compare the text
     * length against it itself.
     */
    int maxContentLength = 400;
    /**
     * contentTooLong blocks posting when true and is only read in this class. requestCode and
     * forwardingType are -1 when their extras are missing.
     */
    boolean contentTooLong;    /** 转发的ID */    private String forwardingId;    /** 转发的 itemID*/    private String forwardingItemId;    /** 转发文章的title */    private String forwardingTitle;    /** 转发文章的content */    private String forwardingContent;    /** 转发的request code */    private int requestCode;    /** 转发的类型 */    private int forwardingType;    /** 转发文章的图片 */    private String forwardingImage;    /** 键盘是否打开 */    private boolean keyboardVisible;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ForwardingActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forwarding;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        // A missing type gives -1, which goes to the non-course branch below and shows no video
        // badge.
        forwardingType = getIntent().getIntExtra("forwarding_type", -1);
        forwardingImage = getIntent().getStringExtra("forwarding_image");
        forwardingTitle = getIntent().getStringExtra("forwarding_title");
        forwardingContent = getIntent().getStringExtra("forwarding_content");
        forwardingItemId = getIntent().getStringExtra("forwarding_item_id");
        requestCode = getIntent().getIntExtra("forwarding_request_code", -1);
        forwardingId = getIntent().getStringExtra("forwarding_id");
        // Types 100 and 101 show the side picture and the right label. Any other type shows the
        // large image, and types 3 and 4 also show the video badge. For example, type 3 gives the
        // image plus the badge, while type 2 gives the image alone.
        if (forwardingType == 100 || forwardingType == 101) {
            ivForwardPicture.setVisibility(View.VISIBLE);
            llRightLabel.setVisibility(View.VISIBLE);
            // The image load is skipped for a blank URL, so the view keeps whatever the layout
            // gives it.
            if (!StringUtils.isBlank(forwardingImage)) {
                ImageLoader2.getInstance().loadImage(this, forwardingImage, R.drawable.forwarding_article_default, ivForwardPicture);
            }
        } else {
            if (!StringUtils.isBlank(forwardingImage)) {
                ImageLoader2.getInstance().loadImage(this, forwardingImage, R.drawable.forwarding_article_default, ivForwardImage);
            }
            ivForwardImage.setVisibility(View.VISIBLE);
            if (forwardingType == 3 || forwardingType == 4)
                ivForwardVideo.setVisibility(View.VISIBLE);
        }
        tvPost.setTextColor(Color.parseColor("#517dae"));
        // A blank title falls back to the share_desc string.
        tvForwardContent.setText(StringUtils.isBlank(forwardingTitle) ? getString(R.string.share_desc) : forwardingTitle);
        // The listener is registered before the delayed keyboard opening, so the first keyboard
        // appearance already updates the icon.
        setupKeyboardListener();
        tvPostTitle.setText("转发");
        if (!StringUtils.isBlank(forwardingContent)) {
            etForwardContent.setText(forwardingContent);
            // Puts the cursor at the start of the pre-filled text.
            etForwardContent.setSelection(0);
        }
        // The watcher is added after the pre-fill, so setText above does not reach it.
        etForwardContent.addTextChangedListener(new ForwardContentWatcher(this));
        // Runs ShowKeyboardRunnable 500 ms later through the edit text's message queue.
        etForwardContent.postDelayed(new ShowKeyboardRunnable(this), 500);
    }

    /**
     * 监听键盘是显示还是隐藏
     */
    private void setupKeyboardListener() {
        etForwardContent.getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> {
                    if (KeyboardUtils.isSoftInputShown(ForwardingActivity.this)) {
                        keyboardVisible = true;
                        ivKeyboard.setImageResource(R.mipmap.keyboard_hidd);
                    } else {
                        keyboardVisible = false;
                        ivKeyboard.setImageResource(R.mipmap.keyboard_show);
                    }
                });
    }

    @Override
    public void showLoading() {
        AppInitializer.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        AppInitializer.getInstance().dismissLoading();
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
     * The extra keys must match the ones read in initData. requestCode travels only as an extra
     * that is later passed to the presenter, because startActivity returns no result.
     */
    public static void start(Activity context, int requestCode, String itemId, String forwardingId, int forwardingType, String imageUrl, String title, String content) {
        Intent intent = new Intent(context, ForwardingActivity.class);
        intent.putExtra("forwarding_id", forwardingId);
        intent.putExtra("forwarding_request_code", requestCode);
        intent.putExtra("forwarding_item_id", itemId);
        intent.putExtra("forwarding_image", imageUrl);
        intent.putExtra("forwarding_type", forwardingType);
        intent.putExtra("forwarding_title", title);
        intent.putExtra("forwarding_content", content);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_keyboard, R.id.tv_cancle, R.id.tv_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_keyboard:
                // Uses the flag kept by the layout listener to choose between hiding and showing.
                if (keyboardVisible) {
                    KeyboardUtils.hideSoftInput(ForwardingActivity.this);
                } else {
                    KeyboardUtils.showSoftInput(ForwardingActivity.this);
                }
                break;
            case R.id.tv_cancle:
                KeyboardUtils.hideSoftInput(ForwardingActivity.this);
                finish();
                break;
            case R.id.tv_post:
                KeyboardUtils.hideSoftInput(ForwardingActivity.this);
                // The length check runs before the throttle, so a rejected attempt is not recorded
                // as a post action.
                if (contentTooLong) {
                    ToastUtil.showCenterToast(getString(R.string.post_dynamic_error, maxContentLength));
                    return;
                }
                // A tap that ActionThrottle reports as a duplicate for tv_post sends nothing.
                if (!ActionThrottle.isDuplicateAction(R.id.tv_post)) {
                    // Types 100 and 101 map to "course" and 103 to "special". Every other type,
                    // including -1, stays "item".
                    String attachModelType = "item";
                    switch (forwardingType) {
                        case 100:
                        case 101:
                            attachModelType = "course";
                            break;
                        case 103:
                            attachModelType = "special";
                            break;
                    }
                    // The comment is sent as typed and may be empty.
                    mPresenter.forward(forwardingItemId, requestCode, forwardingId, etForwardContent.getText().toString(), attachModelType);
                }
                break;
        }
    }
}
