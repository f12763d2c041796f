/*
 * Hosts a rich-text editor for writing an article in one of four modes (new or edited, plain or
 * activity), chosen once in initData from the launch extras. The editor page reports its HTML and
 * style state back through a JavaScript bridge; these callbacks keep the title and content fields,
 * the post button and the toolbar colours in step. The post button checks the content, then either
 * opens a tag sheet (new modes) or publishes through the presenter (edit modes); the publish
 * button turns the tag, area and reprint choices into a PublishArticleBean. Picked images are
 * inserted one at a time through the shared imagePaths and processedPaths lists. The keyboard, the
 * style panel and the pendingStyleShow flag together decide which of the two is on screen.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.evtezo.djm.app.chat.AppConfigCache;
import com.evtezo.djm.app.event.PublisSuccessEvent;
import com.evtezo.djm.util.KeyboardUtils;
import com.evtezo.djm.util.PublishManager;
import com.evtezo.djm.util.FileUploader;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.di.component.DaggerArticleComponent;
import com.evtezo.djm.di.module.ArticleModule;
import com.evtezo.djm.mvp.contract.PostArticleContract;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.api.service.ActionSelectInterface;
import com.evtezo.djm.mvp.model.entry.CategoryBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.PublishArticleBean;
import com.evtezo.djm.mvp.presenter.ArticlePresenter;
import com.evtezo.djm.ui.adapter.CategoryAdapter;
import com.evtezo.djm.widget.LoadingHelper;
import com.evtezo.djm.widget.RichEditor;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleActivity extends BaseActivity<ArticlePresenter> implements PostArticleContract.View2, ActionSelectInterface.ActionSelectListener {
    @BindView(R.id.re_content)
    RichEditor mRichEditor;
    @BindView(R.id.iv_post_img)
    ImageView mIvPostImg;
    @BindView(R.id.scroll_style)
    ScrollView mScrollView;
    @BindView(R.id.tv_bold)
    TextView mTvBold;
    @BindView(R.id.tv_italic)
    TextView mTvItalic;
    @BindView(R.id.tv_small)
    TextView mTvSmall;
    @BindView(R.id.tv_heading)
    TextView mTvHeading;
    @BindView(R.id.tv_underline)
    TextView mTvUnderline;
    @BindView(R.id.view_underline)
    View mVeiwUnderline;
    @BindView(R.id.tv_quote)
    TextView mTvQuote;
    @BindView(R.id.tv_ordered)
    TextView mTvOrdered;
    @BindView(R.id.tv_unordered)
    TextView mTvUnordered;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.tv_post)
    TextView mTvPost;
    @BindView(R.id.tv_publish)
    TextView mTvPublish;
    @BindView(R.id.rv_tag_list)
    RecyclerView mRvTagList;
    @BindView(R.id.ll_select_tag_layout)
    LinearLayout mLlSelectTagLayout;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.article_style_layout)
    LinearLayout mArticleStyleLayout;
    @BindView(R.id.iv_keyboard)
    ImageView mIvKeyboard;
    @BindView(R.id.iv_style)
    ImageView mIvCharacter;

    /**
     * Request code passed to Matisse in openImagePicker and checked again in onActivityResult; the
     * two must match or the picked images are ignored.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 1;
    CategoryAdapter tagAdapter;
    CategoryAdapter areaAdapter;
    /**
     * Null when creating a new article and set when editing one; besides choosing articleType, it
     * decides which event type showSuccess posts.
     */
    private HomeBean articleBean;
    /**
     * One FileUploader instance is shared with the presenter through setUploader and is also used
     * here to read image orientation and rotate images.
     */
    private FileUploader mHelper;
    /**
     * Paths returned by the image picker for the batch in progress; set to null again once every
     * path has been handled.
     */
    private List<String> imagePaths;
    /**
     * Its size is the index of the next entry of imagePaths to process, so entries must be added
     * before processNextImage is called.
     */
    List<String> processedPaths;
    // 0 新文章，1 编辑文章，2 新活动文章，3 编辑活动文章
    private int articleType;
    List<CategoryBean> tagList;
    List<CategoryBean> areaList;
    /**
     * Wraps the tag list to show loading, empty and error states; its retry action requests tags
     * and areas again.
     */
    LoadingHelper tagPopup;
    private CategoryBean selectedTag;
    private CategoryBean selectedArea;
    /**
     * -1 means no row is picked yet; the click listeners compare against it so a repeated tap on
     * the same row does nothing.
     */
    private int selectedTagPosition = -1;
    private int selectedAreaPosition = -1;
    /**
     * Starts true to match the original checkbox, which setupReprintOptions checks at start; read
     * together with isReprinted when enabling publish and building the publish type.
     */
    boolean isOriginal = true;
    boolean isReprinted;
    boolean isCommentForbidden = false;
    /**
     * Set by a tag tap and cleared by clearTagSelection; for a new activity article an area tap
     * enables publish only when this is set.
     */
    boolean firstTagPicked;
    private boolean areaPicked;
    /**
     * Sent with an activity publish when no area row has been tapped; a tap replaces it with that
     * row's id.
     */
    private int selectedAreaId = 1;
    /**
     * Zero until the first keyboard callback, which then fixes the style panel to the keyboard's
     * height so the panel takes the keyboard's place.
     */
    private int styleLayoutHeight;
    /**
     * Set when the style button is tapped while the keyboard is up; the keyboard-hidden callback
     * then shows the panel and clears the flag.
     */
    private boolean pendingStyleShow;
    private boolean keyboardVisible;
    private boolean styleLayoutShown;
    /**
     * Toolbar highlight flags; onStatesChange rebuilds them from the editor's reported state, and
     * the toolbar taps flip them before the editor confirms.
     */
    private boolean isBold, isItalic, isHeading, isSmall, isUnderline, isQuote, isOrdered, isUnordered;
    /**
     * Reprint source inputs found in the tag sheet header; both are read when publishing,
     * whichever option is checked.
     */
    private EditText webUrlInput;
    private EditText webNameInput;
    RecyclerView mRvAreaList;
    /**
     * Current title and editor HTML, first loaded from a saved draft or from the edited bean; they
     * are the values saved as a draft or sent on publish.
     */
    String title;
    String content;
    private boolean isActivity;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_article;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        Intent intent = getIntent();
        // Mode selection: no bean and is_activity false gives 0, no bean and true gives 2, a bean
        // with getIs_huodong() == 1 gives 3, and any other bean gives 1.
        isActivity = intent.getBooleanExtra("is_activity", false);
        articleBean = (HomeBean) getIntent().getSerializableExtra("article_bean");
        if (articleBean == null) {
            if (isActivity) {
                articleType = 2;
                mTvPublish.setText(getString(R.string.post_commit));
            } else {
                articleType = 0;
                mTvPublish.setText(getString(R.string.action_continue));
            }
        } else {
            if (articleBean.getIs_huodong() == 1) {
                articleType = 3;
            } else {
                articleType = 1;
            }
        }
        // Both actions start disabled; the later draft, edit, text and selection logic is what
        // enables them.
        setTextViewEnabled(mTvPost, false);
        setTextViewEnabled(mTvPublish, false);

        mHelper = new FileUploader();
        mPresenter.setUploader(mHelper);
        // Font size, padding and placeholder are applied before any HTML is loaded; activity modes
        // use their own placeholder text.
        mRichEditor.setPadding(13, 13, 13, 0);
        mRichEditor.setEditorFontSize(17);
        mRichEditor.setPlaceholder(getString(articleType == 2 || articleType == 3 ? R.string.article_activity_content_hint : R.string.article_content_hint));
        // The bridge's listener is this activity, so the editor page reaches onInputChange and
        // onStatesChange under the name "DJM".
        ActionSelectInterface actionSelectInterface = new ActionSelectInterface();
        actionSelectInterface.setListener(this);
        mRichEditor.addJavascriptInterface(actionSelectInterface, "DJM");

        // New modes restore a saved draft, each from its own pair of keys, and enable post only
        // when both title and content are non-blank. Edit modes load the bean, enable post at once
        // and give the bean to the presenter.
        switch (articleType) {
            case 0:
            case 2:
                mTvPost.setText(getString(R.string.action_continue));
                if (articleType == 0) {
                    title = SpUtils.getString(this, "article_title");
                    content = SpUtils.getString(this, "article_content");
                } else {
                    title = SpUtils.getString(this, "activities_article_title");
                    content = SpUtils.getString(this, "activities_article_content");
                }
                if (!StringUtils.isBlank(title)) {
                    mEtTitle.setText(title);
                }
                if (!StringUtils.isBlank(content)) {
                    mRichEditor.setHtml(content);
                }
                setTextViewEnabled(mTvPost, !StringUtils.isBlank(this.title) && !StringUtils.isBlank(this.content));
                break;
            case 1:
            case 3:
                title = articleBean.getTitle();
                content = articleBean.getContent();
                mEtTitle.setText(articleBean.getTitle());
                mRichEditor.setHtml(articleBean.getContent());
                setTextViewEnabled(mTvPost, true);
                mPresenter.setHomeBean(articleBean);
                break;
        }
        mEtTitle.addTextChangedListener(new ArticleTextWatcher(this));
        // The image button appears only while the editor has focus in non-activity modes; losing
        // focus also closes the style panel.
        mRichEditor.setOnFocusChangeListener((v, hasFocus) -> {
                    mIvPostImg.setVisibility(articleType != 2 && articleType != 3 && hasFocus ? View.VISIBLE : View.GONE);
                    mIvCharacter.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                    if (!hasFocus) {
                        setStyleLayoutVisible(false);
                        updateKeyboardIcon();
                    }
                }
        );
        // The first callback sizes the style panel to the reported keyboard height once. A shown
        // keyboard always hides the panel; a hidden keyboard shows it only if pendingStyleShow was
        // set, e.g. tapping the style button while typing hides the keyboard and this callback
        // then opens the panel.
        StatusBarUtils2.setStatusBarKeyboardListener(this, ((visible, height) -> {
            if (styleLayoutHeight == 0) {
                ViewGroup.LayoutParams layoutParams = mArticleStyleLayout.getLayoutParams();
                layoutParams.height = height;
                mArticleStyleLayout.setLayoutParams(layoutParams);
                styleLayoutHeight = height;
            }
            if (visible) {
                setStyleLayoutVisible(false);
            } else if (pendingStyleShow) {
                setStyleLayoutVisible(true);
                pendingStyleShow = false;
            }
            keyboardVisible = visible;
            updateKeyboardIcon();
        }));

        // The retry action requests both lists, because the area list lives in the same sheet
        // header.
        tagPopup = new LoadingHelper(ArticleActivity.this, mRvTagList);
        tagPopup.setEmptyImage(0);
        tagPopup.setErrorImage(0);
        tagPopup.setOnRetryListener(v -> {
            tagPopup.showLoading();
            requestTags();
            requestAreas();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvTagList.setLayoutManager(layoutManager);
        tagList = new ArrayList<>();

        // The header view holds the reprint options and the area list, so it must be inflated and
        // attached before those views are looked up below.
        tagAdapter = new CategoryAdapter(tagList);
        View inflate = View.inflate(getActivity(), R.layout.view_article_tag_top, null);
        tagAdapter.setHeaderView(inflate);
        setupReprintOptions(inflate);
        mRvTagList.setAdapter(tagAdapter);
        // Rows with children are headers and cannot be picked; tapping the already selected row
        // does nothing. Publish is enabled only when an original or reprinted option is checked,
        // and for a new activity article (type 2) with the area list shown an area must also have
        // been picked.
        tagAdapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            if (!tagList.get(position).hasSubset() && selectedTagPosition != position) {
                selectedTag = tagList.get(position);
                selectedTag.setSelected(true);
                tagAdapter.setSelectedName(selectedTag.getName());
                tagAdapter.notifyDataSetChanged();
                firstTagPicked = true;
                setTextViewEnabled(mTvPublish, (this.articleType != 2 || areaPicked || AppConfigCache.getInstance().getUpdateBean().getIsShowPublishDivision() != 1) && (isOriginal || isReprinted));
                selectedTagPosition = position;
            }
        });
        // 赛区列表，仅新活动文章且开启分区时显示
        mRvAreaList = inflate.findViewById(R.id.rv_aera_list);
        // The area list and its label and divider lines are shown only for a new activity article
        // when the cached config's division flag is 1; in every other case area selection plays no
        // part in enabling publish.
        mRvAreaList.setLayoutManager(new LinearLayoutManager(this));
        mRvAreaList.setVisibility(articleType == 2 && AppConfigCache.getInstance().getUpdateBean().getIsShowPublishDivision() == 1 ? View.VISIBLE : View.GONE);
        inflate.findViewById(R.id.tv_aera).setVisibility(articleType == 2 && AppConfigCache.getInstance().getUpdateBean().getIsShowPublishDivision() == 1 ? View.VISIBLE : View.GONE);
        inflate.findViewById(R.id.v_line_aera).setVisibility(articleType == 2 && AppConfigCache.getInstance().getUpdateBean().getIsShowPublishDivision() == 1 ? View.VISIBLE : View.GONE);
        inflate.findViewById(R.id.v_line1_aera).setVisibility(articleType == 2 && AppConfigCache.getInstance().getUpdateBean().getIsShowPublishDivision() == 1 ? View.VISIBLE : View.GONE);
        areaList = new ArrayList<>();
        areaAdapter = new CategoryAdapter(areaList);
        // The area adapter starts with a name highlighted before any tap, while selectedAreaId
        // keeps its default until a row is tapped.
        areaAdapter.setSelectedName("主赛区");
        mRvAreaList.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            if (!areaList.get(position).hasSubset() && selectedAreaPosition != position) {
                selectedArea = areaList.get(position);
                selectedArea.setSelected(true);
                areaAdapter.setSelectedName(selectedArea.getName());
                areaAdapter.notifyDataSetChanged();
                selectedAreaId = selectedArea.getId();
                areaPicked = true;
                // For a new activity article an area tap enables publish only after a tag was also
                // picked; in every mode one of the original or reprinted options must be checked.
                setTextViewEnabled(mTvPublish, (this.articleType != 2 || firstTagPicked) && (isOriginal || isReprinted));
                selectedAreaPosition = position;
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection supplies mPresenter, which initData uses straight away, so the component must
        // be built before that point.
        DaggerArticleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .articleModule(new ArticleModule(this))
                .build()
                .inject(this);
    }

    /**
     * Wires the original, reprinted and switch controls in the sheet header; each listener gets
     * the sibling views it works with, so the checked states can be kept consistent.
     */
    private void setupReprintOptions(View inflate) {
        CheckBox cbOriginal = inflate.findViewById(R.id.cb_original);
        webUrlInput = inflate.findViewById(R.id.et_web_url);
        webNameInput = inflate.findViewById(R.id.et_web_name);
        CheckBox cbReprinted = inflate.findViewById(R.id.cb_reprinted);
        Switch switchReprinted = inflate.findViewById(R.id.switch_reprinted);

        // Checked at start to match isOriginal being true.
        cbOriginal.setChecked(true);
        cbOriginal.setOnCheckedChangeListener(new ArticleCheckedChangeListener2(this, cbReprinted));
        cbReprinted.setOnCheckedChangeListener(new ArticleCheckedChangeListener3(this, cbOriginal, switchReprinted));
        switchReprinted.setOnCheckedChangeListener(new ArticleCheckedChangeListener(this, cbOriginal, switchReprinted));
    }


    /**
     * Closes the tag sheet and resets the tag choice so publish must be enabled again by a new
     * tap; area choices and selectedAreaId are left as they were.
     */
    private void clearTagSelection() {
        selectedTagPosition = -1;
        firstTagPicked = false;
        tagAdapter.setSelectedName("");
        tagAdapter.notifyDataSetChanged();
        mLlSelectTagLayout.setVisibility(View.GONE);
        setTextViewEnabled(mTvPublish,false);
    }

    private void requestAreas() {
        // Areas exist only for new activity articles; other modes make no request.
        if (articleType == 2) {
            QuickApi.ins().getArea(this, new ArticleTagsListener(this));
        }
    }

    private void requestTags() {
        // New plain articles load article tags, new activity articles load activity categories,
        // and edit modes load nothing because they never open the sheet.
        if (articleType == 0) {
            QuickApi.ins().getArticleTag(this, new ArticleResponseListener(this));
        } else if (articleType == 2) {
            QuickApi.ins().getActivityCategory(this, new ArticleResponseListener(this));
        }
    }

    /**
     * Moves the picked-image batch along one step: when every path has been handled it hides the
     * loading dialog and drops both lists, otherwise it uploads the path at index
     * processedPaths.size(). With three picks, after the first image is handled the size is 1, so
     * imagePaths.get(1) comes next.
     */
    final void processNextImage() {
        if (processedPaths.size() == imagePaths.size())
            // finish uploading pictures
        {
            hideLoading2();
            processedPaths = null;
            imagePaths = null;
        } else {
            String selectedImagePath = imagePaths.get(processedPaths.size());
            uploadImage(selectedImagePath);
        }
    }

    // 将一级分类及其子分类展开为一个列表
    final List<CategoryBean> flattenCategories(List<CategoryBean> categories) {
        // Flattens two-level categories into one list for the adapter: each parent is marked as a
        // first-level row and flagged hasSubset when it has children, and each child becomes a new
        // second-level bean carrying its parent's key and index. For parent A with children x and
        // y the result is A, x, y, with y marked last. Null or empty input gives an empty list,
        // and the parent objects passed in are changed in place.
        List<CategoryBean> result = new ArrayList<>();
        if (categories != null && categories.size() != 0) {
            for (int i = 0; i < categories.size(); i++) {
                CategoryBean category = categories.get(i);
                category.setItemType(CategoryBean.TYPE_FIRST);
                result.add(category);
                if (category.getSubset() != null && category.getSubset().size() > 0) {
                    category.setHasSubset(true);
                    for (int j = 0; j < category.getSubset().size(); j++) {
                        CategoryBean child = new CategoryBean();
                        CategoryBean.Subset subset = (CategoryBean.Subset) category.getSubset().get(j);
                        child.setItemType(CategoryBean.TYPE_SECEND);
                        child.setHasSubset(false);
                        child.setKey(subset.getKey());
                        child.setIndex(subset.getIndex());
                        child.setFirstKey(category.getKey());
                        child.setFirstIndex(category.getIndex());
                        child.setName(subset.getName());
                        if (j == category.getSubset().size() - 1) {
                            child.setLast(true);
                        }
                        result.add(child);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Enabled state and link colour always change together, so the button looks disabled whenever
     * it is.
     */
    void setTextViewEnabled(TextView textView, boolean enabled) {
        textView.setEnabled(enabled);
        textView.setTextColor(getResources().getColor(enabled ? R.color.def_link_color : R.color.def_disable_color));
    }

    private void uploadImage(String imagePath) {
        // The orientation decides the path: 0 inserts the prepared image as is, 180 asks the
        // editor to insert it rotated, and both then record it and call processNextImage at once.
        // Any other value rotates the file on an io thread and hands the rotated path to
        // ArticleContentObserver on the main thread; nothing here records that image or advances
        // the batch.
        String uploadPath = FileUploader.prepareImage(imagePath);
        int orientation = mHelper.getOrientation(uploadPath);
        //  orientation为0，图片是正常的，orientation为180，图片是倒置的
        if (orientation == 0) {
            mRichEditor.insertImage(uploadPath);
            processedPaths.add(uploadPath);
            processNextImage();
            return;
        } else if (orientation == 180) {
            mRichEditor.insertRotatedImage(orientation, uploadPath);
            processedPaths.add(uploadPath);
            processNextImage();
            return;
        }
        Observable
                .create((ObservableOnSubscribe<String>) emitter -> {
                    String processedPath = mHelper.rotateImage(uploadPath);
                    emitter.onNext(processedPath);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ArticleContentObserver(this));
    }

    private boolean isKeyboardShown() {
        // Treats the keyboard as shown when the visible frame ends above two thirds of the decor
        // height: with a height of 1800, a visible bottom of 1100 is below 1200 so it returns
        // true, while a bottom of 1800 returns false.
        int screenHeight = getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        //2/3 of the screen height
        return screenHeight * 2 / 3 > rect.bottom;
    }


    @Override
    public void killMyself() {
        finish();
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
    public void showLoading() {
        // Shows the shared app-wide dialog without text; showLoadingMessage is the variant with a
        // message.
        AppInitializer.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        AppInitializer.getInstance().dismissLoading();
    }

    @Override
    public void showError(String message) {
        ToastUtil.showBottomToast(message);
    }

    @OnClick({R.id.tv_post, R.id.tv_publish, R.id.iv_back, R.id.tv_heading, R.id.tv_bold, R.id.tv_italic, R.id.tv_quote
            , R.id.tv_ordered, R.id.tv_unordered, R.id.tv_cancle, R.id.tv_finish, R.id.iv_style, R.id.iv_keyboard, R.id.iv_post_img, R.id.tv_small, R.id.rl_underline_layout, 2131296940, R.id.color1, R.id.color2, R.id.color3, R.id.color4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Post flow: hide the keyboard, check length for activity modes, check that the
            // referenced images exist, then open the tag sheet (new modes) or publish directly
            // (edit modes).
            case R.id.tv_post:
                KeyboardUtils.hideSoftInput(this);
                if (articleType == 2 || articleType == 3) {
                    // Length is counted on the plain text produced from the HTML, so markup does
                    // not count; 150 visible characters fail the 200 minimum and 12000 fail the
                    // 10000 maximum.
                    CharSequence contentStr = Html.fromHtml(mRichEditor.getHtml()).toString();
                    if (contentStr.length() < 200) {
                        ToastUtil.showBottomToast(getString(R.string.article_activity_content_err1));
                        return;
                    } else if (contentStr.length() > 10000) {
                        ToastUtil.showBottomToast(getString(R.string.article_activity_content_err2));
                        return;
                    }
                }
                // The presenter decides whether the images in the HTML are present; when it
                // refuses, the flow stops here without opening the sheet.
                if (!mPresenter.allImagesExist(mRichEditor.getHtml()))
                    return;
                switch (articleType) {
                    case 0:
                    case 2:
                        mLlSelectTagLayout.setVisibility(View.VISIBLE);
                        // The sheet opens at once; tags and areas are requested only the first
                        // time, while the tag list is still empty.
                        if (tagList.size() > 0) {
                            mLlSelectTagLayout.setVisibility(View.VISIBLE);
                        } else {
                            tagPopup.showLoading();
                            requestTags();
                            requestAreas();
                        }
                        break;
                    case 1:
                    case 3:
                        // Edit modes skip the sheet and publish the current HTML, title and
                        // content with zero for both trailing arguments.
                        showLoadingMessage(getString(R.string.record_publish));
                        mPresenter.publishArticle(mRichEditor.getHtml(), title, content, 0, 0);
                        break;
                    default:
                        break;
                }
                break;

            case R.id.tv_publish:
                // Publishing needs one of the two origin options; a reprint also needs a source
                // name of 2 to 10 characters after trimming, so "ab" passes and "a" is rejected.
                if (!isOriginal && !isReprinted) {
                    ToastUtil.showBottomToast(getString(R.string.post_video_original_not));
                    return;
                }

                String webUrl = "";
                String webName = "";
                if (isReprinted) {
                    if (StringUtils.isBlank(webNameInput.getText().toString().trim())) {
                        ToastUtil.showBottomToast(getString(R.string.post_video_reprinted_not_web));
                        return;
                    }
                    webName = webNameInput.getText().toString().trim();
                    if (webName.length() < 2 || webName.length() > 10) {
                        ToastUtil.showCenterToast(getString(R.string.post_video_reprinted_err_web));
                        return;
                    }
                }

                // 1.original 2.reprinted
                int publishType = isOriginal ? 1 : 2;
                // 是否允许评论 1为允许， 0为不允许
                int allowComment = isCommentForbidden ? 0 : 1;
                // Both inputs are read again here, so whatever was typed is sent even when the
                // article is marked original.
                webName = webNameInput.getText().toString().trim();
                webUrl = webUrlInput.getText().toString().trim();
                // Both branches index tagList with selectedTagPosition, which holds a real row
                // only after a tag tap. A row with firstIndex 0 counts as a top-level tag (its own
                // index is the category, sub tag 0); otherwise the parent index is the category
                // and the row's index is the sub tag.
                if (articleType == 0) {
                    int tagCateId;
                    int subTagId;
                    if (tagList.get(selectedTagPosition).getFirstIndex() == 0) {
                        tagCateId = tagList.get(selectedTagPosition).getIndex();
                        subTagId = 0;
                    } else {
                        tagCateId = tagList.get(selectedTagPosition).getFirstIndex();
                        subTagId = tagList.get(selectedTagPosition).getIndex();
                    }
                    AddTagActivity.startForArticle(this,
                            new PublishArticleBean(
                                    title, content,
                                    tagCateId,
                                    subTagId,
                                    mPresenter.findLocalImages(content),
                                    false, publishType,
                                    allowComment, webName,
                                    webUrl, 0)
                    );

                } else {
                    // The non-plain path uses only the row's own index, always sends sub tag 0 and
                    // passes selectedAreaId. It posts a type 0 event, which onPublisSuccessEvent
                    // treats as a signal to close this screen, and then clears the activity draft.
                    int tagCateId = tagList.get(selectedTagPosition).getIndex();
                    EventBus.getDefault().post(new PublisSuccessEvent(0, new PublishArticleBean(
                            title,
                            content,
                            tagCateId,
                            0,
                            mPresenter.findLocalImages(content),
                            true,
                            publishType, allowComment, webName,
                            webUrl, 0, selectedAreaId
                    )));
                    PublishManager.getInstance().clearActivitiesDraft(this);
                }
                break;

            case R.id.tv_cancle:
                KeyboardUtils.hideSoftInput(this);
                exitOrSaveDraft();
                break;
            case R.id.iv_back:
                // The back arrow belongs to the tag sheet and only closes it and resets the tag
                // choice.
                clearTagSelection();
                break;
            case R.id.tv_heading:
                // Heading applies h1 and also turns bold on unless bold is already active, so the
                // editor later reports bold plus h1, which onStatesChange reads as heading.
                isHeading = !isHeading;
                updateStyleColors();
                mRichEditor.setHeading("h1");
                if (!isBold) {
                    mRichEditor.toggleBold();
                }
                break;
            case R.id.tv_bold:
                isBold = !isBold;
                updateStyleColors();
                mRichEditor.toggleBold();
                break;
            case R.id.tv_italic:
                isItalic = !isItalic;
                updateStyleColors();
                mRichEditor.toggleItalic();
                break;
            case R.id.tv_small:
                // Small text is applied as an h6 block.
                isSmall = !isSmall;
                updateStyleColors();
                mRichEditor.setHeading("h6");
                break;
            case R.id.rl_underline_layout:
                isUnderline = !isUnderline;
                updateStyleColors();
                mRichEditor.toggleUnderline();
                break;
            case R.id.tv_quote:
                isQuote = !isQuote;
                updateStyleColors();
                mRichEditor.toggleQuote();
                break;
            case R.id.tv_ordered:
                isOrdered = !isOrdered;
                updateStyleColors();
                mRichEditor.toggleOrderedList();
                break;
            case R.id.tv_unordered:
                isUnordered = !isUnordered;
                updateStyleColors();
                mRichEditor.toggleUnorderedList();
                break;
            case R.id.color1:
                // Colour buttons only change the editor's text colour and leave the toolbar
                // highlight flags untouched.
                mRichEditor.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.color2:
                mRichEditor.setTextColor(getResources().getColor(R.color.def_main_color_2));
                break;
            case R.id.color3:
                mRichEditor.setTextColor(getResources().getColor(R.color.dodger_blue));
                break;
            case R.id.color4:
                mRichEditor.setTextColor(getResources().getColor(R.color.def_error_color));
                break;
            case R.id.tv_finish:
                // Done closes the style panel and brings the keyboard back.
                setStyleLayoutVisible(false);
                KeyboardUtils.showSoftInput(this);
                break;
            case R.id.iv_style:
                // With the keyboard up, showing the panel at once would stack it under the
                // keyboard, so the panel is deferred to the keyboard-hidden callback.
                if (isKeyboardShown()) {
                    pendingStyleShow = true;
                    KeyboardUtils.hideSoftInput(this);
                } else {
                    setStyleLayoutVisible(true);
                    updateKeyboardIcon();
                }
                break;
            case R.id.iv_keyboard:
                // An open panel is closed first; otherwise the button toggles the keyboard based
                // on the last reported keyboard state.
                if (styleLayoutShown) {
                    setStyleLayoutVisible(false);
                    updateKeyboardIcon();
                } else {
                    if (keyboardVisible) {
                        KeyboardUtils.hideSoftInput(this);
                    } else {
                        KeyboardUtils.showSoftInput(this);
                    }
                }
                break;
            case R.id.iv_post_img:
                // Clears the panel or keyboard before the presenter's permission request, which
                // comes before the picker opens.
                if (mArticleStyleLayout.getVisibility() == View.VISIBLE) {
                    setStyleLayoutVisible(false);
                    updateKeyboardIcon();
                } else {
                    KeyboardUtils.hideSoftInput(this);
                }
                mPresenter.requestCameraPermissions();
                break;
        }
    }

    /**
     * Each branch changes state only when the visibility actually differs, so repeated calls are
     * harmless and styleLayoutShown stays in step with the panel. Showing it also scrolls the
     * style list to the top and swaps the style icon.
     */
    private void setStyleLayoutVisible(boolean isVisible) {
        if (isVisible) {
            if (mArticleStyleLayout.getVisibility() != View.VISIBLE) {
                mArticleStyleLayout.setVisibility(View.VISIBLE);
                mScrollView.scrollTo(0, 0);
                mIvCharacter.setImageResource(R.mipmap.icon_character_bold);
                styleLayoutShown = true;
            }
        } else {
            if (mArticleStyleLayout.getVisibility() != View.GONE) {
                mArticleStyleLayout.setVisibility(View.GONE);
                mIvCharacter.setImageResource(R.mipmap.icon_character);
                styleLayoutShown = false;
            }
        }

    }

    private void updateKeyboardIcon() {
        // The icon offers hiding while either the keyboard or the style panel is up, and showing
        // otherwise.
        mIvKeyboard.setImageResource(keyboardVisible || styleLayoutShown ? R.mipmap.keyboard_hidd : R.mipmap.keyboard_show);
    }

    private void updateStyleColors() {
        // Returns before view binding has set the toolbar views; active styles use the error
        // colour and the rest the title colour.
        if (mTvBold == null)
            return;
        mTvBold.setTextColor(isBold ? getResources().getColor(R.color.def_error_color) : getResources().getColor(R.color.def_title_color));
        mTvItalic.setTextColor(isItalic ? getResources().getColor(R.color.def_error_color) : getResources().getColor(R.color.def_title_color));
        mTvHeading.setTextColor(isHeading ? getResources().getColor(R.color.def_error_color) : getResources().getColor(R.color.def_title_color));
        mTvSmall.setTextColor(isSmall ? getResources().getColor(R.color.def_error_color) : getResources().getColor(R.color.def_title_color));
        mTvUnderline.setTextColor(isUnderline ? getResources().getColor(R.color.def_error_color) : getResources().getColor(R.color.def_title_color));
        mVeiwUnderline.setBackgroundColor(isUnderline ? getResources().getColor(R.color.def_error_color) : getResources().getColor(R.color.def_title_color));
        mTvQuote.setTextColor(isQuote ? getResources().getColor(R.color.def_error_color) : getResources().getColor(R.color.def_title_color));
        mTvOrdered.setTextColor(isOrdered ? getResources().getColor(R.color.def_error_color) : getResources().getColor(R.color.def_title_color));
        mTvUnordered.setTextColor(isUnordered ? getResources().getColor(R.color.def_error_color) : getResources().getColor(R.color.def_title_color));
    }

    private void exitOrSaveDraft() {
        // Only new modes with a non-blank title or content get the save-draft dialog, told whether
        // it is an activity draft; edit modes and empty drafts close at once without saving.
        if ((articleType == 0 || articleType == 2) && (!StringUtils.isBlank(title) || !StringUtils.isBlank(content))) {
            PublishManager.getInstance().showArticleSaveDialog(
                    this,
                    title,
                    content,
                    null,
                    articleType == 2);
        } else
            finish();
    }

    public void showLoadingMessage(String message) {
        AppInitializer.getInstance().showLoading(this, message);
    }

    @Override
    public void hideLoading2() {
        AppInitializer.getInstance().dismissLoading();
    }

    @Override
    public void openImagePicker() {
        // Opens the picker with up to 20 images, camera capture through the app's file provider,
        // and a 4-column grid; results return to onActivityResult.
        KeyboardUtils.hideSoftInput(this);
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .spanCount(4)
                .maxSelectable(20)
                .showSingleMediaType(true)
                // 照片缩略图的显示大小
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                // 屏幕方向
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .captureStrategy(new CaptureStrategy(true, getPackageName(), "dianjiemian"))
                .forResult(REQUEST_CODE_PICK_IMAGE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            // A successful pick starts a new batch at index 0 with a loading message; an empty
            // result leaves the previous state alone.
            imagePaths = Matisse.obtainPathResult(data);
            if (imagePaths.size() > 0) {
                showLoadingMessage("加载图片...");
                processedPaths = new ArrayList<>();
                uploadImage(imagePaths.get(processedPaths.size()));
            }
        }
    }

    @Override
    public void showSuccess() {
        ToastUtil.showBottomToast("发布成功");
        // Event type 1 marks a new article and 2 an edited one.
        EventBus.getDefault().post(new PublisSuccessEvent(articleBean == null ? 1 : 2));
        finish();
    }

    @Override
    public void onInputChange(String html) {
        // The bridge callback may arrive off the UI thread, so all work is posted there. It stores
        // the HTML, enables post only when both content and title are non-blank, and writes the
        // HTML back into the editor.
        runOnUiThread(() -> {
            content = html;
            setTextViewEnabled(mTvPost, !StringUtils.isBlank(content) && !StringUtils.isBlank(title));
            mRichEditor.setContents(content);
        });
    }

    @Override
    public void onStatesChange(final String states) {
        runOnUiThread(() -> {
            // States are matched as substrings: "bold,h1" gives heading true and bold false, and
            // "bold" alone gives bold true; heading and bold are never both set.
            isHeading = states.contains("bold") && states.contains("h1");
            isBold = !isHeading && states.contains("bold");
            isItalic = states.contains("italic");
            isSmall = states.contains("h6");
            isUnderline = states.contains("underline");
            isQuote = states.contains("blockquote");
            isOrdered = states.contains("orderedList");
            isUnordered = states.contains("unList");

            updateStyleColors();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes the tag sheet and consumes the key. Otherwise the draft dialog
            // runs or the screen closes, and the key is consumed here.
            if (mLlSelectTagLayout.getVisibility() == View.VISIBLE) {
                clearTagSelection();
                return false;
            }
            exitOrSaveDraft();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublisSuccessEvent(PublisSuccessEvent event) {
        // Type 0 events, such as the one the activity publish path posts, close this editor; other
        // types are ignored here.
        if (event.getType() == 0) {
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only hides the keyboard when the last keyboard callback reported it visible.
        if (keyboardVisible) {
            KeyboardUtils.hideSoftInput(this);
        }
    }

    public static void start(Context context) {
        // No extras, so initData picks the new plain article mode.
        context.startActivity(new Intent(context, ArticleActivity.class));
    }

    public static void startForActivity(Context context, boolean isActivity) {
        Intent intent = new Intent(context, ArticleActivity.class);
        intent.putExtra("is_activity", isActivity);
        context.startActivity(intent);
    }

    /**
     * The bean's activity flag decides between the two edit modes.
     */
    public static void startWithBean(Context context, HomeBean articleBean) {
        Intent intent = new Intent(context, ArticleActivity.class);
        intent.putExtra("article_bean", articleBean);
        context.startActivity(intent);
    }

    @Override
    public FragmentActivity getActivity() {
        // The activity itself serves as the context the contract asks for; initData also inflates
        // the sheet header with it.
        return this;
    }

}
