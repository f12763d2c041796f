/*
 * Renders the header of a post detail screen: author row, follow button and praise state, followed
 * by a body chosen by uiType. setData switches on uiType and passes the source info to the follow
 * button, so setUiType and setSourceInfo need to run before setData. Body views sit in ViewStubs
 * that are inflated only when their branch runs, so webView, dynamicContent and imageList stay
 * null until then. The host drives praise, share and follow through the getters and updatePraise,
 * while this view handles the vote and dislike clicks itself using the stored HomeBean.
 */
package com.evtezo.djm.mvp.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.ui.adapter.CoverImageAdapter;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.ShareDialog;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.TimeUtil;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.TagBean;
import com.evtezo.djm.mvp.ui.dialog.HomeListLoseInterestDialog;
import com.evtezo.djm.widget.DetailWebView;
import com.evtezo.djm.widget.FollowButton2;
import com.evtezo.djm.widget.VerticalImageSpan;
import com.evtezo.djm.widget.preview.ImagePreviewBuilder;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.evtezo.djm.widget.tag.TagContainerLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeDetailHeadView extends RelativeLayout implements View.OnClickListener{

    HomeBean data;
    /**
     * Values accepted by setUiType; setData binds a body only for dynamic, web and project, so any
     * other value, forward included, binds just the header.
     */
    public static final int TYPE_DYNAMIC = 1;
    public static final int TYPE_WEB = 2;
    public static final int TYPE_FORWARD = 3;
    public static final int TYPE_PROJECT = 4;

    /**
     * Read when setData runs, not when set, so changing it afterwards has no effect until the next
     * setData.
     */
    private int uiType;
    RoundedImageView singleImage; //逻辑加载一张网络图片，需要定义一个图片控件
    private TextView dynamicContent;
    ImageView shareButton;

    private LinearLayout headLayout;
    private LinearLayout informationLayout;
    private LinearLayout projectLayout;

    private TextView titleText;
    private TextView projectTitle;
    private TextView projectDesc;

    private RoundedImageView authorAvatar;
    private TextView authorName;
    private FollowButton2 followButton;
    private TextView postTime;
    private ImageView projectBackground;

    private ViewStub webStub;
    private ViewStub dynamicStub;
    private ViewStub forwardStub;
    private ViewStub placeholderStub;

    private RecyclerView imageList;

    private LinearLayout loadingLayout;
    private LottieAnimationView loadingAnim;

    private DetailWebView webView;
    private RoundTextView voteButton;
    private RoundTextView projectButton;
    private RoundTextView projectButton2;
    private ShareDialog votePresenter;
    private TagContainerLayout tagContainer;
    private LinearLayout contentLayout;
    private RoundLinearLayout praiseLayout;
    private ImageView praiseIcon;
    private TextView praiseText;
    private RoundLinearLayout dislikeLayout;
    private TextView dislikeText;
    private RoundLinearLayout wechatLayout;
    private RoundLinearLayout wechatCircleLayout;
    /**
     * Passed to the follow button when the header binds and to the dislike dialog when it opens;
     * they start as empty strings so skipping setSourceInfo passes no nulls.
     */
    private String sourcePage = "";
    private String sourceId = "";

    public HomeDetailHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headLayout = (LinearLayout) findViewById(R.id.ll_head);
        informationLayout = (LinearLayout) findViewById(R.id.ll_information);
        projectLayout = (LinearLayout) findViewById(R.id.ll_project);
        authorAvatar = (RoundedImageView) findViewById(R.id.iv_author);
        projectBackground = (ImageView) findViewById(R.id.iv_project_bg);
        titleText = (TextView) findViewById(R.id.tv_article_new_content);
        projectTitle = (TextView) findViewById(R.id.tv_project_title);
        projectDesc = (TextView) findViewById(R.id.tv_project_desc);
        authorName = (TextView) findViewById(R.id.tv_author);
        postTime = (TextView) findViewById(R.id.tv_tag);
        followButton = (FollowButton2) findViewById(R.id.btn_follow);
        webStub = (ViewStub) findViewById(R.id.vs_web);
        dynamicStub = (ViewStub) findViewById(R.id.vs_dynamic);
        forwardStub = (ViewStub) findViewById(R.id.vs_forward);
        loadingLayout = (LinearLayout) findViewById(R.id.ll_loading);
        loadingAnim = (LottieAnimationView) findViewById(R.id.loading_anim);
        voteButton = (RoundTextView) findViewById(R.id.btn_vote);
        projectButton = (RoundTextView) findViewById(R.id.rtv_detail_project);
        projectButton2 = (RoundTextView) findViewById(R.id.rtv_detail_project2);
        contentLayout = (LinearLayout) findViewById(R.id.ll_layout);
        praiseLayout = (RoundLinearLayout) findViewById(R.id.rl_praise);
        praiseIcon = (ImageView) findViewById(R.id.iv_praise);
        praiseText = (TextView) findViewById(R.id.tv_praise);
        dislikeLayout = (RoundLinearLayout) findViewById(R.id.rl_dislike);
        dislikeText = (TextView) findViewById(R.id.tv_dislike);
        wechatLayout = (RoundLinearLayout) findViewById(R.id.rl_wechat);
        wechatCircleLayout = (RoundLinearLayout) findViewById(R.id.rl_wechat_circle);
        tagContainer = (TagContainerLayout) findViewById(R.id.tag_container);
        voteButton.setOnClickListener(this);
        // In the layout editor stop here, so the dislike handler, which builds a dialog from live
        // data, is attached only at runtime; the vote listener above is attached in both cases.
        if (isInEditMode()) {
            return;
        }
        dislikeLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_vote:
                vote();
                break;
            case R.id.rl_dislike:
                // Relies on setData having stored data, because the dialog is built from its item
                // id, tag list and source name together with the current source info.
                HomeListLoseInterestDialog dialog = new HomeListLoseInterestDialog(getContext(),data.getItem_id()
                        ,sourcePage,sourceId,data.getLabists(),data.getSource_name());
                dialog.show();
                // Runs when the dialog reports back: the dislike button is disabled and its label
                // dimmed to 40 percent, so this header cannot open the dialog again for the item.
                dialog.setListener(() -> {
                    ToastUtil.showCenterToast(getContext().getString(R.string.detail_dislike));
                    dislikeLayout.setEnabled(false);
                    dislikeText.setAlpha(0.4f);
                });
                break;
            default:
                break;
        }
    }

    public void setData(HomeBean data) {
        // A null bean is ignored and leaves the previous binding in place, including the data that
        // the click handlers read.
        if (data == null) {
            return;
        }
        this.data = data;
        // Header info is bound for every type first; only the body below depends on uiType.
        bindHeaderInfo();
        switch (uiType) {
            case TYPE_DYNAMIC:
                bindDynamicContent();
                break;
            case TYPE_WEB:
                bindDetailContent();
                break;
            case TYPE_PROJECT:
                // The project layout replaces the information block and reuses the title and
                // content as headline and description over the big cover image.
                informationLayout.setVisibility(GONE);
                projectLayout.setVisibility(VISIBLE);
                ImageLoader2.getInstance().loadCover(getContext(), data.getCover_big_pic(), projectBackground);
                projectTitle.setText(data.getTitle());
                projectDesc.setText(data.getContent());
                break;
        }
    }
    public RoundedImageView getIv_author() {
        return authorAvatar;
    }

    public TextView getTvAuthor() {
        return authorName;
    }

    public TextView getTvPostTime() {
        return postTime;
    }

    public LinearLayout getLl_layout() {
        return contentLayout;
    }

    public RoundLinearLayout getRl_praise() {
        return praiseLayout;
    }

    public RoundLinearLayout getRl_wechat() {
        return wechatLayout;
    }

    public RoundLinearLayout getRl_wechat_circle() {
        return wechatCircleLayout;
    }
    public FollowButton2 getBtn_follow() {
        return followButton;
    }

    public DetailWebView getWebView() {
        return webView;
    }

    /**
     * Reports 0 unless the title view exists and is currently shown, so callers need no visibility
     * check of their own.
     */
    public int getTitleHeight() {
        if (titleText != null && titleText.isShown()) {
            return titleText.getHeight();
        }
        return 0;
    }

    /**
     * 绑定头部信息，作者头像，昵称，关注，点赞和发帖时间
     */
    private void bindHeaderInfo() {
        // 帖子的时间和标签
        String postTime = TimeUtil.formatRecentTime(getContext(), data.getAdd_time() * 1000L);
        // add_time is in seconds, hence the 1000L scaling above; a non-empty user tag is appended
        // after a separator string, giving the relative time, the separator and then the tag.
        if (!TextUtils.isEmpty(data.getUser_tag())) {
            postTime = postTime + getContext().getString(R.string.tag_append_point) + data.getUser_tag();
        }
        // this. is needed because the local string shadows the TextView field of the same name.
        this.postTime.setText(postTime);

        // The follow button is hidden when the author is the signed-in user; otherwise it gets the
        // follow state, the target uid with source info and the blacklist flag, where each flag
        // counts as true only when it equals 1.
        if(data.getUid() != null && this.data.getUid().equals(UserSession.getInstance().getUid())){
            followButton.setVisibility(GONE);
        }else {
            followButton.setVisibility(VISIBLE);
            // 关注信息
            followButton.setFollowing(data.getIs_follow() == 1)
                    .setFollowTarget(this.data.getUid(),sourcePage,sourceId)
                    .setBlacklisted(this.data.getIs_black() == 1);
        }

        // A blank or "0" uid hides the whole user head block, and the avatar and nickname are then
        // not loaded.
        if(StringUtils.isBlank(data.getUid()) || data.getUid().equals("0")){
            this.findViewById(R.id.user_head_view).setVisibility(GONE);
        }else {
            // 作者头像和昵称
            ImageLoader2.getInstance().loadImage(getContext(), data.getUser_avatar(), authorAvatar);
            authorName.setText(data.getUser_nick());
        }

        //点赞信息
        updatePraise(data.getIs_praise() == 1,data.getPraise_count());

    }

    /**
     * 显示动态消息
     */
    private void bindDynamicContent() {
        // Inflates the dynamic stub here, and the body views are looked up from the inflated root
        // rather than from this view.
        View rootView = dynamicStub.inflate();
        dynamicContent = (TextView) rootView.findViewById(R.id.tv_dynamic_content);
        singleImage = (RoundedImageView) rootView.findViewById(R.id.iv_one_image);
        imageList = (RecyclerView) rootView.findViewById(R.id.rv_images);

        // 正文
        if (StringUtils.isBlank(data.getContent())) {
            // Blank content hides the text view, but setText below still runs in both cases.
            dynamicContent.setVisibility(GONE);
        }
        dynamicContent.setText(data.getContent());

        //图片
        if (data.getPic_array().size() <= 0){

        }else if (data.getPic_array().size() == 1){
            // Exactly one picture is shown as a single image sized to the screen width minus 25dp,
            // at a 16:9 ratio.
            singleImage.setVisibility(VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) singleImage.getLayoutParams();
            int width = AppInitializer.getScreenWidth() - ScreenUtils.dpToPx(getContext(), 25.0F);
            // For example, if 25dp converts to 75 px on a 1080 px screen, the width is 1005 and
            // the height is 1005 * 9 / 16 = 565 after integer division.
            int height = width * 9 / 16;
            layoutParams.width = width;
            layoutParams.height = height;
            final int imageWidth = width;
            final int imageHeight = height;
            final LinearLayout.LayoutParams lp = layoutParams;
            // The thumbnail goes to a HeadImageTarget built from this view and the computed size
            // and params, not directly into singleImage.
            ImageLoader2.getInstance().loadImage(getContext(), data.getPic_array().get(0).getThumbnail(),new HeadImageTarget(this, imageWidth,imageHeight,lp));
            // Tapping opens a preview of the full-size URL rather than the thumbnail.
            singleImage.setOnClickListener(v -> ImagePreviewBuilder.getInstance().setContext(getContext()).setUrl(data.getPic_array().get(0).getFull_url()).setShowIndicator(true).show());
        }else{
            // Two or more pictures go to a grid. A count of 2 or 4 uses two columns, and 3 or any
            // larger count other than 4 uses three, so 5 pictures give a row of three and a row of
            // two. An empty list shows no image at all.
            CoverImageAdapter imageAdapter = new CoverImageAdapter(data.getPic_array());
            if (data.getPic_array().size() == 2 || data.getPic_array().size() == 4){
                imageList.setVisibility(VISIBLE);
                imageList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            }else if(data.getPic_array().size() == 3 || data.getPic_array().size()>3){
                imageList.setVisibility(VISIBLE);
                imageList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            }
            imageList.setAdapter(imageAdapter);
        }

    }

    /**
     * 显示正文消息
     */
    private void bindDetailContent() {
        // The web stub is inflated only once and the DetailWebView kept, because a ViewStub leaves
        // its parent after inflation and cannot be inflated again.
        if (webView == null) {
            ViewStub viewStub = webStub;
            View view = viewStub.inflate();
            webView = (DetailWebView) view.findViewById(R.id.web_view);
        }

        // 显示标题
        titleText.setVisibility(View.VISIBLE);

        // Source type 1 gets an icon before the title; other types show the plain title.
        if (data.getSource_type() == 1) {

            Drawable drawable = getResources().getDrawable(R.drawable.original_icon);
            // The bounds are set to the intrinsic size because a drawable's bounds start empty and
            // an image span would otherwise draw nothing.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            VerticalImageSpan span = new VerticalImageSpan(drawable, VerticalImageSpan.ALIGN_DEFAULT);
            SpannableString string = new SpannableString("[yuanchuang] " + data.getTitle());
            // A 12-character bracketed marker and a space are prepended, and the span over
            // characters 0 to 12 draws the icon in place of the marker, so the marker text is
            // never visible.
            string.setSpan(span, 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            titleText.setText(string);
        } else {
            titleText.setText(data.getTitle());
        }

        // 加载正文
        webView.loadUrl("file:///android_asset/detail.html");

        // When is_huodong is 1, the time-and-tag line from bindHeaderInfo is replaced by the user
        // tag alone and hidden if that tag is blank. The vote button then shows its not-voted text
        // with an error-colour stroke and text. Otherwise the header line stays and voting is
        // hidden.
        if (data != null && data.getIs_huodong() == 1) {
            if (StringUtils.isBlank(data.getUser_tag())) {
                postTime.setVisibility(GONE);
            } else {
                postTime.setVisibility(VISIBLE);
                postTime.setText(data.getUser_tag());
            }
            voteButton.setVisibility(VISIBLE);
            voteButton.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(),R.color.def_error_color));
            voteButton.setTextColor(ContextCompat.getColor(getContext(),R.color.def_error_color));
            voteButton.setText(AppInitializer.getString(R.string.detail_vote_no));
        } else {
            postTime.setVisibility(VISIBLE);
            voteButton.setVisibility(GONE);

        }
        // Each of the first two related specials gets a button labelled with its title; entries
        // beyond the second are not shown.
        if (data.getSpecial_lists() != null && data.getSpecial_lists().size() > 0){
            projectButton.setVisibility(View.VISIBLE);
            projectButton.setText(getContext().getString(R.string.project_related,data.getSpecial_lists().get(0).getTitle()));
            projectButton.setOnClickListener(new FirstSpecialClickListener(this));
            if (data.getSpecial_lists().size() > 1) {
                projectButton2.setVisibility(View.VISIBLE);
                projectButton2.setText(getContext().getString(R.string.project_related,data.getSpecial_lists().get(1).getTitle()));
                projectButton2.setOnClickListener(new SecondSpecialClickListener(this));
            }
        }

        if (data.getLabists() != null && data.getLabists().size() > 0){
            tagContainer.setVisibility(VISIBLE);
            // Only status 1 leaves the tags clickable, and the container shows them either way.
            if (data.getStatus() != 1){
                //未审核不可点击
                tagContainer.setIsTagViewClickable(false);
            }
            for (TagBean tag : data.getLabists()){
                tagContainer.addTag(tag.getTitle());
            }
            tagContainer.setOnTagClickListener(new HeadTagClickListener(this));
        }

    }
    public void setShareButton(ImageView shareButton) {
        this.shareButton = shareButton;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }

    public View getAvatarView() {
        return authorAvatar;
    }

    /**
     * 隐藏加载页
     */
    public void hideLoading() {
        // Each view is null-checked, so calling this before inflation finishes does nothing
        // instead of throwing.
        if (loadingLayout != null) {
            loadingLayout.setVisibility(GONE);
        }
        if (loadingAnim != null) {
            loadingAnim.cancelAnimation();
        }
    }

    /**
     * 显示加载页
     */
    public void showLoading() {
        // The reverse of hideLoading: shows the block and restarts the Lottie animation that
        // hideLoading cancelled.
        if (loadingLayout != null) {
            loadingLayout.setVisibility(VISIBLE);
        }
        if (loadingAnim != null) {
            loadingAnim.playAnimation();
        }
    }

    /**
     * Call before setData so that bindHeaderInfo hands these values to the follow button; the
     * dislike dialog reads them at click time.
     */
    public void setSourceInfo(String sourcePage, String sourceId) {
        this.sourcePage = sourcePage;
        this.sourceId = sourceId;
    }

    private void vote() {
        if (data == null || data == null) {
            return;
        }
        // The dialog is created on the first vote and reused, and each vote re-initialises it with
        // the item id, sub tag, vote button and a callback bound to this view.
        if (votePresenter == null) {
            votePresenter = new ShareDialog(getContext());
        }
        votePresenter.init(data.getItem_id(), data.getSub_tag(), voteButton, new HeadViewCallback(this));
    }

    /**
     * Public so callers can refresh the praise state without a full setData; bindHeaderInfo calls
     * it with the is_praise flag and praise_count.
     */
    public void updatePraise(boolean praise,int praiseNumber){
        praiseIcon.setImageResource(praise ? R.drawable.ic_list_praise : R.drawable.ic_list_praise_no);
        praiseText.setTextColor(getContext().getResources().getColor(praise ? R.color.item_praise_text_color :R.color.item_praise_text_def_color));
        // Zero shows a fixed label in normal weight; any other count is formatted by
        // StringUtils.formatCount and drawn bold by the next line.
        praiseText.setText(praiseNumber == 0 ? "赞" : StringUtils.formatCount(getContext(),praiseNumber));
        praiseText.setTypeface(Typeface.create(Typeface.DEFAULT, praiseNumber == 0 ? Typeface.NORMAL : Typeface.BOLD));
    }

}
