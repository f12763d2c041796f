/*
 * Lets the user pick up to five tags, either from a recommended list or by typing new ones, and
 * then sends them back. The selection goes back in one of two ways, chosen by the item_type extra.
 * Type 2 comes from startForArticle: it writes the tags into the article, posts a publish event
 * and clears the draft. Type 3 comes from startForResult: it returns the selection as JSON. The
 * presenter supplies recommended tags through showTags. Verified typed titles arrive through
 * showError, which appends them to the selection. The selectedTags and recommendTags lists mirror
 * the two tag containers by position.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.event.PublisSuccessEvent;
import com.evtezo.djm.di.component.AddTagComponentImpl;
import com.evtezo.djm.mvp.contract.TagContract;
import com.evtezo.djm.mvp.model.entry.PublishArticleBean;
import com.evtezo.djm.mvp.model.entry.TagBean;
import com.evtezo.djm.mvp.presenter.AddTagPresenter;
import com.evtezo.djm.util.AndroidUtils;
import com.evtezo.djm.util.KeyboardUtils;
import com.evtezo.djm.util.PublishManager;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.tag.TagContainerLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 点击左上角完成时，必须有一个或多个标签被选中，没有则弹出toast提示。
 * 点击「添加」标签时，若已有5个标签则弹出toast提示；
 * 点击发布。必须有一个或多个标签被选中，没有则弹出toast提示。
 */
public class AddTagActivity extends BaseActivity<AddTagPresenter> implements TagContract.View2 {

    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_finish)
    TextView mToolbarFinish;
    @BindView(R.id.select_tags)
    TagContainerLayout mTclSelectTags;
    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.tv_add_tag)
    TextView mTvAddTag;
    @BindView(R.id.recommend_tag)
    TagContainerLayout mTclRecommendTag;
    @BindView(R.id.iv_agreed)
    ImageView mIvAgreed;
    @BindView(R.id.rules_layout)
    LinearLayout mRulesLayout;
    @BindView(R.id.rll_publish)
    RoundLinearLayout mRllPublish;

    private int tag;//顶级标签id
    private int itemType; //2发布文章 3编辑标签进入
    /**
     * Starts true, matching the publish button's enabled look in the layout; the iv_agreed handler
     * toggles it.
     */
    private boolean agreed = true;
    private PublishArticleBean article;
    /**
     * Appended together with the titles in mTclSelectTags, so the list order matches the
     * container's tag order.
     */
    List<TagBean> selectedTags;
    List<TagBean> recommendTags;

    /**
     * Matching is by title only, so a typed title equal to any selected tag counts as a duplicate.
     */
    private boolean isTagSelected(String title) {
        if (StringUtils.isBlank(title))
            return false;
        for (TagBean o : selectedTags) {
            if (o.getTitle().equals(title))
                return true;
        }
        return false;
    }

    /**
     * 如果在推荐标签中存在，返回所处索引，否则-1
     */
    final int indexOfRecommendTag(String id) {
        if (StringUtils.isBlank(id))
            return -1;
        for (int i = 0; i < recommendTags.size(); i++) {
            TagBean tagBean = recommendTags.get(i);
            if (tagBean.getId().equals(id))
                return i;
        }
        return -1;
    }

    /**
     * Keeps list order, so title i in a container corresponds to bean i in the source list.
     */
    private List<String> toTitles(List<TagBean> list) {
        List<String> ret = new ArrayList<>();
        for (TagBean tagBean : list) {
            ret.add(tagBean.getTitle());
        }
        return ret;
    }

    //发布是否可用
    private void setPublishEnabled(boolean enabled){
        mRllPublish.setEnabled(enabled);
        // A disabled publish button is dimmed to 52% opacity instead of hidden.
        mRllPublish.setAlpha(enabled ? 1 : 0.52f);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so a touch starting outside the input hides the keyboard
        // once. The event is always passed on to the normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (!AndroidUtils.isTouchInView(ev, mEtInput)) {
                KeyboardUtils.hideSoftInput(mEtInput);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void hideLoading() {
        AppInitializer.getInstance().dismissLoading();
    }

    @Override
    public void showTags(List<TagBean> tagBeanList) { //取得推荐标签
        // The beans go into recommendTags while the container receives only their titles;
        // getTagView(i) below relies on both sharing indices.
        recommendTags.addAll(tagBeanList);
        mTclRecommendTag.setTags(toTitles(tagBeanList));
        //根据已选标签识别哪些推荐标签需要禁选
        if (selectedTags.size() > 0) {
            for (int i = 0; i < recommendTags.size(); i++) {
                TagBean bean = recommendTags.get(i);
                for (TagBean tagBean : selectedTags) {
                    // Selected tags with a blank id are skipped. A match by title greys the
                    // recommended tag view at the same index and marks its bean checked.
                    if (StringUtils.isBlank(tagBean.getId()))
                        continue;
                    if (tagBean.getTitle().equals(bean.getTitle())) {
                        mTclRecommendTag.getTagView(i).setTagTextColor(getResources().getColor(R.color.def_disable_color));
                        bean.setChecked(true);
                    }
                }
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);

        // Both lists are created before loadTags is requested, so the callbacks and click handlers
        // below operate on existing lists.
        selectedTags = new ArrayList<>();
        recommendTags = new ArrayList<>();
        // A value other than 2 or 3 shows neither extra control and loads no tags.
        this.itemType = getIntent().getIntExtra("item_type", 0);
        if (itemType == 2) {
            mRulesLayout.setVisibility(View.VISIBLE);
            mRllPublish.setVisibility(View.VISIBLE);
            // Type 2 needs the Serializable article; its top-level tag and sub tag drive the load.
            article = (PublishArticleBean) getIntent().getSerializableExtra("key_obj");
            mPresenter.loadTags(itemType, article.getTag(), article.getSub_tag());
        } else if (itemType == 3) {
            mToolbarFinish.setVisibility(View.VISIBLE);
            tag = getIntent().getIntExtra("tag", 0);
            int sub = getIntent().getIntExtra("sub_tag", 0);
            String temp = getIntent().getStringExtra("key_obj");
            if (!StringUtils.isBlank(temp)) {
                // In edit mode, a non-blank JSON extra replaces the empty list, using the type
                // from AddTagCallback, and fills the selected container. A blank extra leaves the
                // selection empty.
                selectedTags = new Gson().fromJson(temp, new AddTagCallback(this).getType());
                mTclSelectTags.setTags(toTitles(selectedTags));
            }
            mPresenter.loadTags(itemType, tag, sub);
        }

        // Listeners are attached after any preselected tags are shown, so filling the containers
        // does not trigger them.
        mEtInput.addTextChangedListener(new AddTagTextWatcher(this));

        mTclSelectTags.setOnTagClickListener(new AddTagRemoveListener(this));

        mTclRecommendTag.setOnTagClickListener(new AddTagSelectionListener(this));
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

    @OnClick({R.id.toolbar_back, R.id.toolbar_finish, R.id.tv_add_tag, R.id.add_tags_publish_rules, R.id.rll_publish, R.id.iv_agreed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back://返回
                finish();
                break;
            case R.id.toolbar_finish://完成标签编辑
                if (selectedTags.size() == 0) {
                    ToastUtil.showCenterToast(getString(R.string.add_tags_err1));
                    return;
                }
                Intent intent = new Intent();
                // The result uses the same key and JSON form that startForResult passes in, so a
                // caller can feed it straight back in.
                intent.putExtra("key_obj", new Gson().toJson(selectedTags));
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_add_tag: //添加标签
                // The limit is checked before the text. With 5 tags selected, any input gets err2,
                // even a valid title.
                if (selectedTags.size() >= 5) {
                    ToastUtil.showCenterToast(getString(R.string.add_tags_err2));
                    return;
                }
                String title = mEtInput.getText().toString();
                // The title must be 2 to 6 characters inclusive. For example "ab" passes, while
                // "a" or a 7-character title fails.
                if (title.length() < 2 || title.length() > 6) {
                    ToastUtil.showCenterToast(getString(R.string.add_tags_err3));
                    return;
                }
                // Loading is shown before the duplicate check. The duplicate branch hides it at
                // once; otherwise showError or showEmpty hides it when the presenter answers.
                showLoading();
                if (!isTagSelected(title)) {
                    if (itemType == 2) {
                        // Type 2 verifies against the article's top-level tag; every other type
                        // uses the tag from the intent.
                        mPresenter.verifyTag(2, article.getTag(), title);
                    } else {
                        mPresenter.verifyTag(3, tag, title);
                    }
                } else {
                    hideLoading();
                    ToastUtil.showBottomToast(getString(R.string.add_tags_exist));
                }
                break;
            case R.id.add_tags_publish_rules:
                GeneralWebActivity.start(this, getString(R.string.add_tags_publish_rules1), AppConstants.PUBLISH_RULE_URL);
                break;
            case R.id.rll_publish:
                //点击发布。必须有一个或多个标签被选中，没有则弹出toast提示。
                if (selectedTags.size() == 0) {
                    ToastUtil.showCenterToast(getString(R.string.add_tags_err1));
                    return;
                }
                //拼装选中的标签名称和id
                if (itemType == 2) {
                    // Tags with a blank id contribute their titles to content, and the rest
                    // contribute their ids; each string is comma-joined. For example, tags (title
                    // "a", no id), (id "7"), (title "b", no id) give content "a,b" and ids "7".
                    String content = "";
                    String ids = "";
                    for (TagBean bean : selectedTags) {
                        if (StringUtils.isBlank(bean.getId())) {
                            content += StringUtils.isBlank(content) ? bean.getTitle() : ("," + bean.getTitle());
                        } else {
                            ids += StringUtils.isBlank(ids) ? bean.getId() : ("," + bean.getId());
                        }
                    }
                    article.setLab_content(content);
                    article.setLab_ids(ids);
                    // The event carries the updated article, and the draft is cleared afterwards.
                    // Type 3 does not reach this branch's work and just finishes here without
                    // setting a result.
                    EventBus.getDefault().post(new PublisSuccessEvent(0, article));
                    PublishManager.getInstance().clearArticleDraft(this);
                }
                finish();
                break;
            case R.id.iv_agreed:
                // Each tap flips agreement and updates the icon. The publish button is enabled
                // only while agreed.
                agreed = !agreed;
                mIvAgreed.setImageResource(agreed ? R.mipmap.icon_agreed : R.mipmap.icon_unagreed);
                setPublishEnabled(agreed);
                break;
        }
    }

    @Override
    public void showError(String title) {
        // Clears the input, then appends the title to the container and the list together, keeping
        // their positions aligned.
        mEtInput.setText("");
        hideLoading();
        mTclSelectTags.addTag(title);
        selectedTags.add(new TagBean(title));
    }

    @Override
    public void showEmpty() {
        hideLoading();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_tag;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AddTagComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(AddTagActivity.this);
    }

    @Override
    public void showLoading() {
        AppInitializer.getInstance().showLoading(this, getString(R.string.add_tags_loading));
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 文章编辑页进入选择标签
     */
    public static void startForArticle(Context activity, PublishArticleBean article) {
        Intent intent = new Intent(activity, AddTagActivity.class);
        // In type 2 the key_obj extra holds a Serializable article; in type 3 the same key holds a
        // JSON string.
        intent.putExtra("item_type", 2);
        intent.putExtra("key_obj", article);
        activity.startActivity(intent);
    }

    /**
     * @param activity
     * @param tag       顶级标签Id
     * @param sub       次级标签Id
     * @param selectTag 已选择标签(JSON)
     */
    public static void startForResult(Activity activity, int tag, int sub, String selectTag) {
        Intent intent = new Intent(activity, AddTagActivity.class);
        intent.putExtra("item_type", 3);
        intent.putExtra("tag", tag);//顶级标签
        intent.putExtra("sub_tag", sub);
        intent.putExtra("key_obj", selectTag);//传递选中的标签
        // Request code 1001; the result is set by the toolbar_finish branch with RESULT_OK.
        activity.startActivityForResult(intent, 1001);
    }
}
