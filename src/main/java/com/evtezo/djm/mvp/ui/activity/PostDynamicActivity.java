/*
 * Compose screen for a post made of text and up to nine images, backed by a draft that is read
 * through SpUtils and written through PostPublisher. imagePaths drives a three-column image grid,
 * and selectedItems holds the matching picker Items. initData restores a saved draft into both
 * lists and drops images whose files no longer exist; the picker and preview results rebuild the
 * lists. The post button's clickable flag doubles as its enabled state and is passed to the draft
 * dialog. Back, cancel and post all save the draft first.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.PostPublisher;
import com.evtezo.djm.app.event.PublisSuccessEvent;
import com.evtezo.djm.di.component.PostDynamicComponentImpl;
import com.evtezo.djm.mvp.contract.PublishContract;
import com.evtezo.djm.util.ActionThrottle;
import com.evtezo.djm.util.KeyboardUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.mvp.presenter.PostDynamicActivityPresenter;
import com.evtezo.djm.mvp.ui.dialog.LoadingDialog;
import com.evtezo.djm.ui.adapter.ImageSelectAdapter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.internal.utils.PathUtils;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.MediaInfo;
import com.zhihu.matisse.internal.ui.SelectedPreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PostDynamicActivity extends BaseActivity<PostDynamicActivityPresenter> implements PublishContract.View2, ImageSelectAdapter.ImageActionListener {
    public static final String EXTRA_DEFAULT_BUNDLE = "extra_default_bundle";
    public static final int MAX_IMAGE_COUNT = 9;   // 图片最大数量
    /**
     * Request codes that tell picker results from preview results in onActivityResult.
     */
    public static final int REQUEST_PICK_IMAGE = 100;
    public static final int REQUEST_PREVIEW_IMAGE = 101;
    private ImageSelectAdapter imageAdapter;
    @BindView(R.id.iv_keyboard)
    ImageView ivKeyboard;
    private LoadingDialog loadingDialog;
    /**
     * Only read here: the keyboard button uses it to choose between hiding and showing the soft
     * input.
     */
    boolean isKeyboardShown;
    /**
     * Only read here: when true, tapping post shows the limit error and stops before anything is
     * saved.
     */
    boolean contentOverLimit;
    /**
     * Grid data. Real paths come first, followed by an empty string for the add tile while there
     * is room. Index i of a real path lines up with index i of selectedItems, so removals hit both
     * lists at the same index.
     */
    List<String> imagePaths;
    @BindView(R.id.et_post_content)
    EditText etPostContent;
    @BindView(R.id.rv_post_dynamic)
    RecyclerView rvPostDynamic;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_post_content)
    TextView tvPostContent;
    @BindView(R.id.tv_post_title)
    TextView tvPostTitle;

    /**
     * Picker Items for the chosen images. Null until a draft with media info is restored or a pick
     * returns; saveDraft turns them into MediaInfo JSON.
     */
    private List<Item> selectedItems;
    int maxContentLength = 400;

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_post_dynamic;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        observeKeyboard();

        // The post button starts grey and unclickable and is enabled only if the saved draft has
        // text or images.
        tvPost.setTextColor(Color.parseColor("#b8b8b8"));
        tvPost.setClickable(false);
        if (!StringUtils.isBlank(SpUtils.getString(this, "dynamic_save_title")) || !StringUtils.isBlank(SpUtils.getString(this, "dynamic_save_img"))) {
            tvPost.setClickable(true);
            tvPost.setTextColor(Color.parseColor("#2b2b2b"));
        }
        // Restored text gets the caret at its end.
        if (!StringUtils.isBlank(SpUtils.getString(this, "dynamic_save_title"))) {
            etPostContent.setText(SpUtils.getString(this, "dynamic_save_title"));
            etPostContent.setSelection(etPostContent.getText().length());
        }
        etPostContent.addTextChangedListener(new PostDynamicTextWatcher(this));
        tvPostTitle.setVisibility(View.GONE);
        rvPostDynamic.setLayoutManager(new GridLayoutManager(this, 3));
        imagePaths = new ArrayList<>();
        // A fresh list holds only the add tile.
        imagePaths.add("");
        imageAdapter = new ImageSelectAdapter(imagePaths);
        imageAdapter.setListener(this);
        rvPostDynamic.setAdapter(imageAdapter);
        etPostContent.postDelayed(new PostDynamicFocusRunnable(this), 500);
        // Saved paths replace the fresh list, and the saved media info JSON is rebuilt into picker
        // Items with id, mime type, uri, duration, size and any non-blank path.
        if (!StringUtils.isBlank(SpUtils.getString(this, "dynamic_save_img"))) {
            imagePaths.clear();
            imagePaths.addAll(new Gson().fromJson(SpUtils.getString(this, "dynamic_save_img"), new PostDynamicPhotoListType(this).getType()));
            List<MediaInfo> list = new Gson().fromJson(SpUtils.getString(this, "dynamic_save_date"), new PostDynamicVideoListType(this).getType());
            selectedItems = new ArrayList<>();
            // Without saved media info the method ends here, before the missing-file check, the
            // add tile and the adapter refresh.
            if (list == null) return;
            for (int i = 0; i < list.size(); i++) {
                Item item = new Item(list.get(i).getId(), list.get(i).getMimeType(), Uri.parse(list.get(i).getUri()),
                        list.get(i).getDuration(), list.get(i).getSize());
                if (!StringUtils.isBlank(list.get(i).getPath())) {
                    item.setPath(list.get(i).getPath());
                }
                selectedItems.add(item);
            }
            // Size before pruning, so the toast below can tell that draft images were dropped.
            int count = imagePaths.size();
            // Stops at the add tile. A path whose file is gone is removed from both lists, and i
            // steps back so the entry that slid into i is checked: [a, b, c, ""] with b missing
            // becomes [a, c, ""], and 4 > 3 shows the toast.
            for (int i = 0; i < imagePaths.size(); i++) {
                if (StringUtils.isBlank(imagePaths.get(i))) {
                    break;
                }
                File file = new File(imagePaths.get(i));
                if (!file.exists()) {
                    if (selectedItems != null) {
                        selectedItems.remove(i);
                    }
                    imagePaths.remove(i);
                    i--;
                }
            }
            if (count > imagePaths.size()) {
                ToastUtil.showBottomToast(getString(R.string.post_draft_nodate));
            }
            // Re-adds the add tile when there is room and the list does not already end with one.
            if (imagePaths.size() < MAX_IMAGE_COUNT && (imagePaths.isEmpty() || !StringUtils.isBlank(imagePaths.get(imagePaths.size() - 1)))) {
                imagePaths.add("");
            }
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity.
        PostDynamicComponentImpl.newBuilder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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

    @Override
    public void showLoading() {
        // Created on first use and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "发布中");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showPublishSuccess() {
        // Posts PublisSuccessEvent(1) on the default EventBus before closing.
        EventBus.getDefault().post(new PublisSuccessEvent(1));
        finish();
    }

    @Override
    public void onAddClick() {
        KeyboardUtils.hideSoftInput(etPostContent);
        // With the add tile in the list, size - 1 is the count already chosen: [a, b, ""] passes 2
        // to the presenter's picker.
        if (imagePaths.size() <= MAX_IMAGE_COUNT) {
            mPresenter.openImagePicker(PostDynamicActivity.this, imagePaths.size() - 1);
        } else {
            ToastUtil.showCenterToast("最多只能选9张图片");
        }
    }

    @Override
    public void onRemoveClick(int position) {
        // Positions at or past the end are ignored.
        if (position < imagePaths.size()) {
            imagePaths.remove(position);
            selectedItems.remove(position);
            imageAdapter.notifyDataSetChanged();
            // Eight entries ending in a real path means the list was full at nine images with no
            // add tile, so the tile goes back at the end.
            if (imagePaths.size() == 8 && !imagePaths.get(7).equals("")) {
                imagePaths.add("");
                imageAdapter.notifyItemInserted(MAX_IMAGE_COUNT);
                imageAdapter.notifyItemRangeChanged(MAX_IMAGE_COUNT, 1);
            }
            // Back to only the add tile with blank text, the post button is disabled again.
            if (imagePaths.size() == 1 && StringUtils.isBlank(etPostContent.getText().toString())) {
                tvPost.setClickable(false);
                tvPost.setTextColor(Color.parseColor("#b8b8b8"));
            }
        }
    }

    @Override
    public void onImageClick(int position) {
        KeyboardUtils.hideSoftInput(etPostContent);
        Intent intent = new Intent(PostDynamicActivity.this, SelectedPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("state_selection", new ArrayList<>(selectedItems));
        bundle.putInt("state_collection_type", 0);
        intent.putExtra("show_type", true);
        intent.putExtra("show_cur", position);
        intent.putExtra(EXTRA_DEFAULT_BUNDLE, bundle);
        startActivityForResult(intent, REQUEST_PREVIEW_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pick result: new Items are appended to selectedItems, or become it while it is null. The
        // add tile is dropped, the picked paths are appended and the tile is re-added below nine
        // entries, so [a, ""] plus b and c gives [a, b, c, ""].
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                if (selectedItems == null) {
                    selectedItems = extras.getParcelableArrayList("state_selection");
                } else {
                    selectedItems.addAll(extras.getParcelableArrayList("state_selection"));
                }
            }
            imagePaths.remove(imagePaths.size() - 1);
            List<String> paths = Matisse.obtainPathResult(data);
            if (imagePaths != null && paths != null && paths.size() > 0)
                imagePaths.addAll(paths);
            if (imagePaths.size() < MAX_IMAGE_COUNT)
                imagePaths.add("");
            // Any real image enables the post button.
            if (imagePaths.size() > 1) {
                tvPost.setClickable(true);
                tvPost.setTextColor(Color.parseColor("#2b2b2b"));
            }
            imageAdapter.notifyDataSetChanged();
        } else if (requestCode == REQUEST_PREVIEW_IMAGE && resultCode == RESULT_OK) {
            // Preview result: the returned selection replaces both lists in its own order, and the
            // add tile is re-added below nine entries.
            Bundle resultBundle = data.getBundleExtra("extra_result_bundle");
            ArrayList<Item> selected = resultBundle.getParcelableArrayList("state_selection");
            if (selected != null) {
                imagePaths.clear();
                if (selected != null) {
                    selectedItems.clear();
                }
                for (Item item : selected) {
                    if (selected != null)
                        selectedItems.add(item);
                    if (StringUtils.isBlank(item.getPath())) {
                        // Items with a blank path get their path resolved from the content uri; the
                        // others use the path directly.
                        imagePaths.add(PathUtils.getPath(this, item.getContentUri()));
                    } else {
                        imagePaths.add(item.path);
                    }
                }
                if (imagePaths.size() < MAX_IMAGE_COUNT)
                    imagePaths.add("");
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    private void observeKeyboard() {
        etPostContent.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed: the draft is saved and the publisher's draft dialog is shown, told
        // whether posting is enabled. Other keys return false and are reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveDraft();
            PostPublisher.getInstance().showDraftDialog(this, tvPost.isClickable(), null);
            return true;
        } else {
            return false;
        }
    }

    @OnClick({R.id.tv_post, R.id.iv_keyboard, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_keyboard:
                if (isKeyboardShown) {
                    KeyboardUtils.hideSoftInput(etPostContent);
                } else {
                    KeyboardUtils.showSoftInput(etPostContent);
                }
                break;
            case R.id.tv_post:
                KeyboardUtils.hideSoftInput(etPostContent);
                // The length check comes before the throttle, so an over-limit post is rejected on
                // every tap.
                if (contentOverLimit) {
                    ToastUtil.showCenterToast(getString(R.string.post_dynamic_error, maxContentLength));
                    return;
                }
                // Returns early when ActionThrottle reports a repeated tap on the post button.
                if (ActionThrottle.isDuplicateAction(R.id.tv_post)) return;
                // 保存到草稿
                saveDraft();

                // After the draft is saved, the publisher gets three empty strings through its
                // saveDraft and post type 1; then PublisSuccessEvent(4) is broadcast and the
                // screen closes.
                PostPublisher.getInstance().saveDraft("", "", "");
                PostPublisher.getInstance().setPostType(1);
                EventBus.getDefault().post(new PublisSuccessEvent(4));
                finish();
                break;
            // Cancel hides the keyboard, saves the draft and shows the same dialog as the back
            // key.
            case R.id.tv_cancle:
                KeyboardUtils.hideSoftInput(etPostContent);
                saveDraft();
                PostPublisher.getInstance().showDraftDialog(this, tvPost.isClickable(), null);
                break;
        }
    }

    /**
     * Turns each selected Item into a MediaInfo, copying the path only when it is non-blank. It
     * then hands the publisher the trimmed text, imagePaths including any add tile, and that list
     * as JSON, or an empty string when nothing was selected.
     */
    private void saveDraft() {
        List<MediaInfo> list = null;
        if (selectedItems != null) {
            list = new ArrayList<>();
            for (Item item : selectedItems) {
                MediaInfo mediaInfo = new MediaInfo(item.id, item.mimeType, item.uri.toString(), item.duration, item.size);
                if (!StringUtils.isBlank(item.getPath())) {
                    mediaInfo.setPath(item.path);
                }
                list.add(mediaInfo);
            }
        }
        // Guard so the publisher always receives a list.
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }
        PostPublisher.getInstance().setDynamicDraft(etPostContent.getText().toString().trim(), imagePaths, list != null ? new Gson().toJson(list) : "");
    }
}
