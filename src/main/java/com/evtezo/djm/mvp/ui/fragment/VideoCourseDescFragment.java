/*
 * Shows the description tab of a video course: a header with title, rating, prices, provider,
 * student count and an H5 page in a web view, placed above a list of teachers. Course data arrives
 * through setData, which may run before or after initData; initData builds the header views from a
 * separately inflated layout and replays any stored data, so either order draws the page. The
 * header is attached to each new TeacherAdapter as its header view, so it scrolls with the teacher
 * rows. Clicks on the agency label open that agency's home page.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.image.ImageLoader;
import com.evtezo.djm.di.component.VideoCourseDescComponentImpl;
import com.evtezo.djm.mvp.contract.PendingContract;
import com.evtezo.djm.mvp.model.entry.VideoCourseDetailBean;
import com.evtezo.djm.mvp.presenter.VideoCourseDescPresenter;
import com.evtezo.djm.mvp.ui.activity.AgencyHomePageActivity;
import com.evtezo.djm.ui.adapter.TeacherAdapter;
import com.evtezo.djm.mvp.ui.view.RatingView;
import com.evtezo.djm.widget.DetailWebView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.smtt.sdk.WebSettings;

public class VideoCourseDescFragment extends BaseFragment<VideoCourseDescPresenter> implements PendingContract.PendingView, View.OnClickListener {

    /**
     * Only the teacher list is bound through ButterKnife; the other view fields belong to the
     * header layout inflated in initData and are found by hand there.
     */
    @BindView(R.id.rv_teacher)
    RecyclerView rv_teacher;
    TextView titleView;
    TextView numView;
    TextView symbolView;
    TextView discountPriceView;
    TextView originalPriceView;
    TextView inAgencyView;
    DetailWebView webView;
    RoundedImageView authorAvatar;
    TextView usernameView;
    TextView studentNumView;
    RatingView ratingView;
    LinearLayout loadingLayout;
    RelativeLayout teacherLayout;
    LottieAnimationView loadingAnim;
    /**
     * Last value passed to setData; kept so initData can draw data that arrived first, and read by
     * onClick for the shop id.
     */
    private VideoCourseDetailBean courseDetail;
    private TeacherAdapter teacherAdapter;
    /**
     * Inflated once in initData and moved to each new TeacherAdapter; every hand-found view field
     * above lives inside it.
     */
    private View headerView;
    //页面已加载完成
    boolean isLoaded;


    /**
     * Takes no arguments; the course data is supplied later through setData.
     */
    public static VideoCourseDescFragment newInstance() {
        VideoCourseDescFragment fragment = new VideoCourseDescFragment();
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_course_desc, container, false);
        return view;
    }

    @Override
    public void setData(@Nullable Object data) {
        // Expects a VideoCourseDetailBean; any other type throws ClassCastException here.
        this.courseDetail = (VideoCourseDetailBean) data;
        // titleView is null before initData has run. In that case nothing is drawn here, and
        // initData draws the kept data once the views exist.
        if (titleView == null) return;
        // The overlay is shown only while isLoaded is false, so a redraw after the page is marked
        // loaded does not bring it back.
        if (!isLoaded)
            showLoading();
        titleView.setText(courseDetail.getTitle());
        // The stars take the level truncated to int, so 4.7 gives 4 stars while numView shows
        // "4.7".
        ratingView.setRating((int) courseDetail.getTotal_evaluation_level());
        numView.setText(String.valueOf(courseDetail.getTotal_evaluation_level()));
        webView.loadUrl(courseDetail.getH5_url());
        // now_price is a string parsed as a float: "0" or "0.00" counts as free, so the symbol
        // view gets the course_charge string and both price views are hidden, while "19.9" is
        // shown as the discounted price; a non-numeric string throws NumberFormatException.
        if (Float.parseFloat(courseDetail.getNow_price()) > 0) {//收费
            discountPriceView.setText(courseDetail.getNow_price());
        } else {
            symbolView.setText(getString(R.string.course_charge));
            discountPriceView.setVisibility(View.GONE);
            originalPriceView.setVisibility(View.GONE);
        }
        // Set in both branches; in the free case the view is already GONE, so the text stays
        // invisible.
        originalPriceView.setText(courseDetail.getOriginal_price());
        usernameView.setText(courseDetail.getProvice_name());
        studentNumView.setText(getString(R.string.vcourse_student_num, courseDetail.getStudent_num()));
        //老师列表
        if (courseDetail.getTea_info().size() == 0) teacherLayout.setVisibility(View.GONE);

        //入驻代理
        if (courseDetail.getShop_id() == 0) inAgencyView.setVisibility(View.GONE);

        rv_teacher.setLayoutManager(new LinearLayoutManager(getContext()));
        // The header is detached from the old adapter first because a view can have only one
        // parent; adding it to the new adapter while still attached would throw.
        if (teacherAdapter != null) {
            teacherAdapter.removeAllHeaderView();
        }
        teacherAdapter = new TeacherAdapter(courseDetail.getTea_info());
        teacherAdapter.addHeaderView(headerView);
        rv_teacher.setAdapter(teacherAdapter);
        ImageLoader.getInstance().loadImage(getContext(), courseDetail.getProvider_logo(), authorAvatar);
    }

    @Override
    public void killMyself() {

    }


    /**
     * The agency label is the only view registered with this listener; clicks are ignored until
     * data has arrived, and also when shop_id is 0, which is the case where setData hides the
     * label.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_in_agency) {
            if (courseDetail == null || courseDetail.getShop_id() == 0) return;
            AgencyHomePageActivity.start(getActivity(), String.valueOf(courseDetail.getShop_id()));
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        VideoCourseDescComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * setData draws nothing while titleView is null, so this method must run before any data can
     * appear.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        headerView = View.inflate(getActivity(), R.layout.view_fragment_vcourse_desc_top, null);
        titleView = (TextView) headerView.findViewById(R.id.tv_title);
        numView = (TextView) headerView.findViewById(R.id.tv_num);
        symbolView = (TextView) headerView.findViewById(R.id.tv_symbol);
        discountPriceView = (TextView) headerView.findViewById(R.id.tv_dicount_price);
        originalPriceView = (TextView) headerView.findViewById(R.id.tv_original_price);
        inAgencyView = (TextView) headerView.findViewById(R.id.tv_in_agency);
        // Draws a strike-through across the original price.
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        webView = headerView.findViewById(R.id.wv_course_desc);
        authorAvatar = headerView.findViewById(R.id.iv_author);
        usernameView = headerView.findViewById(R.id.tv_username);
        studentNumView = headerView.findViewById(R.id.tv_student_num);
        ratingView = headerView.findViewById(R.id.rv_detail_desc);
        loadingLayout = headerView.findViewById(R.id.ll_loading);
        teacherLayout = headerView.findViewById(R.id.rl_teacher);
        loadingAnim = headerView.findViewById(R.id.loading_anim);
        headerView.findViewById(R.id.tv_in_agency).setOnClickListener(this);

        // SINGLE_COLUMN fits the page content to the view width; scroll bars are turned off in
        // both directions.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);

        webView.setWebViewClient(new VideoDescWebClient(this));

        // Replays data that arrived before the views existed, drawing it through the same path as
        // setData.
        if (courseDetail != null) setData(courseDetail);

    }

    /**
     * Updates only the stars and the number, with the same int truncation as setData; must be
     * called after initData, when ratingView and numView exist.
     */
    public void setRatingLevel(float level) {
        ratingView.setRating((int) level);
        numView.setText(String.valueOf(level));
    }

    /**
     * The null checks allow calls before initData has created the header views.
     */
    @Override
    public void showLoading() {
        if (loadingLayout != null)
            loadingLayout.setVisibility(View.VISIBLE);
        if (loadingAnim != null)
            loadingAnim.playAnimation();
    }

    @Override
    public void hideLoading() {
        if (loadingLayout != null)
            loadingLayout.setVisibility(View.GONE);
        if (loadingAnim != null)
            loadingAnim.cancelAnimation();
    }

    /**
     * checkNotNull throws on a null message before anything is shown; the text is then shown as a
     * snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * checkNotNull throws on a null intent before the activity start is attempted.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
