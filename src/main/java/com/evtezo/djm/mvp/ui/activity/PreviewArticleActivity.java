/*
 * Screen that previews a single article passed in as a serialized HomeBean. initData starts a
 * looping loading animation, sets up an empty list behind a RecyclerView adapter, then asks the
 * presenter to load the preview using the bean's item id, scene id, request id and status. Results
 * come back through showArticle, which appends to the list and refreshes the adapter, while the
 * adapter's onAction callback hides the loading view. The back arrow closes the screen.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.ArticlePreviewContract;
import com.evtezo.djm.ui.adapter.ArticlePreviewAdapter;
import com.evtezo.djm.di.component.PreviewArticleComponentImpl;
import com.evtezo.djm.di.module.PreviewArticleModule;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.presenter.PreviewArticlePresenter;
import com.evtezo.djm.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

public class PreviewArticleActivity extends BaseActivity<PreviewArticlePresenter>
        implements ArticlePreviewContract.View2, ArticlePreviewAdapter.ArticleActionListener {

    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.iv_loading)
    ImageView mIvLoading;
    @BindView(R.id.ll_loading)
    LinearLayout mLlLoading;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    //动画
    private AnimationDrawable loadingAnimation;
    /**
     * Passed to the adapter in initData; showArticle appends to it.
     */
    private List<HomeBean> articles;
    private ArticlePreviewAdapter adapter;
    /**
     * status and itemId are both read from the launching bean and handed to the presenter.
     */
    private int status;
    private String itemId;

    /**
     * Puts the bean under the key initData reads back, so the bean must be Serializable to survive
     * the trip through the intent.
     */
    public static void start(Context context, HomeBean bean) {
        Intent intent = new Intent(context, PreviewArticleActivity.class);
        intent.putExtra("key_obj", bean);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Wires this activity into the preview component, with a module built around it as the
        // view, and injects it.
        PreviewArticleComponentImpl.newBuilder()
                .appComponent(appComponent)
                .previewArticleModule(new PreviewArticleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_preview_article;
    }

    @Override
    public void onAction() {
        hideLoadingView();
    }

    /**
     * Each call appends one more article and redraws the whole list, so repeated calls stack
     * entries rather than replacing them.
     */
    @Override
    public void showArticle(HomeBean mData) {
        articles.add(mData);
        adapter.notifyDataSetChanged();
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
        // Fails fast on a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        mToolbarBack.setImageResource(R.drawable.ic_back_dark);
        mToolbarTitle.setText(getString(R.string.article_preview));
        // The loading image's drawable must be an AnimationDrawable, or this cast throws.
        loadingAnimation = (AnimationDrawable) mIvLoading.getDrawable();
        // The loading view is shown before the list exists; onAction hides it once the adapter
        // reports back.
        showLoadingView();
        articles = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ArticlePreviewAdapter(articles);
        adapter.setListener(this);
        mRecyclerView.setAdapter(adapter);

        // Expects the launch intent to carry the bean under key_obj, as start() sets it; without
        // it data is null and the next line throws.
        HomeBean data = (HomeBean) getIntent().getSerializableExtra("key_obj");
        itemId = data.getItem_id();
        status = data.getStatus();
        // Starts the load; the article arrives later through showArticle.
        mPresenter.loadPreview(itemId, data.getScene_id(), data.getRequest_id(), status);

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

    /**
     * The null checks let this run even before the views are bound or the animation is read in
     * initData.
     */
    public void hideLoadingView() {
        if (null != mLlLoading) {
            mLlLoading.setVisibility(View.GONE);
        }
        if (null != loadingAnimation) {
            loadingAnimation.stop();
        }
    }

    public void showLoadingView() {
        if (null != mLlLoading) {
            mLlLoading.setVisibility(View.VISIBLE);
        }
        if (null != loadingAnimation) {
            loadingAnimation.start();
        }
    }

    /**
     * Bound to the toolbar back arrow; simply closes this screen.
     */
    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }
}
