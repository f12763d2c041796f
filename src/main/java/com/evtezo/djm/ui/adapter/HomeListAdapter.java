/*
 * Renders a multi-type home feed and wires up its taps. The constructor maps integer item types to
 * layouts, onCreateDefViewHolder builds a holder class for each type, and convert binds each
 * HomeBean through that holder. Convert then attaches shared click handling (play, comment,
 * praise, share, follow, selection) to whichever views the inflated layout contains. The setters
 * only store fields that convert reads at bind time, so a change shows on a row only once that row
 * is bound again. Server replies arrive in the inner response classes, which update the bound
 * HomeBean and sometimes a TextView.
 */
package com.evtezo.djm.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.feed.holder.ArticleHolder;
import com.evtezo.djm.feed.holder.ArticleViewHolder;
import com.evtezo.djm.feed.holder.ArticleViewHolder2;
import com.evtezo.djm.feed.holder.ArticleViewHolder3;
import com.evtezo.djm.feed.holder.ArticleViewHolder4;
import com.evtezo.djm.feed.holder.CourseViewHolder;
import com.evtezo.djm.feed.holder.ForwardImageViewHolder;
import com.evtezo.djm.feed.holder.ForwardImageViewHolder2;
import com.evtezo.djm.feed.holder.ForwardPostViewHolder;
import com.evtezo.djm.feed.holder.ForwardTextViewHolder;
import com.evtezo.djm.feed.holder.ForwardVideoViewHolder;
import com.evtezo.djm.feed.holder.ForwardVideoViewHolder2;
import com.evtezo.djm.feed.holder.ForwardVideoViewHolder3;
import com.evtezo.djm.feed.holder.ForwardViewHolder;
import com.evtezo.djm.feed.holder.HomeRecommendHolder;
import com.evtezo.djm.feed.holder.ImageGridViewHolder;
import com.evtezo.djm.feed.holder.LiveCardViewHolder;
import com.evtezo.djm.feed.holder.LiveViewHolder;
import com.evtezo.djm.feed.holder.LiveViewHolder2;
import com.evtezo.djm.feed.holder.NewsViewHolder;
import com.evtezo.djm.feed.holder.PostHolder;
import com.evtezo.djm.feed.holder.PostViewHolder;
import com.evtezo.djm.feed.holder.RefreshTipViewHolder;
import com.evtezo.djm.feed.holder.TheatreHolder;
import com.evtezo.djm.feed.holder.TheatreRecommendHolder;
import com.evtezo.djm.feed.holder.UserHolder;
import com.evtezo.djm.feed.holder.VideoFeedViewHolder;
import com.evtezo.djm.feed.holder.VideoHolder;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.ShareBean;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.mvp.ui.activity.LongVideoDetailActivity;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;
import com.evtezo.djm.mvp.ui.activity.PreviewArticleActivity;
import com.evtezo.djm.mvp.ui.activity.ShortVideoActivity;
import com.evtezo.djm.mvp.ui.dialog.DelectArticleDialog;
import com.evtezo.djm.mvp.ui.dialog.HomeListLoseInterestDialog;
import com.evtezo.djm.popup.SharePopup;
import com.evtezo.djm.util.NetworkUtils;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.FollowButton;
import com.evtezo.djm.widget.FollowButton2;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.video.VideoPlayManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * Each row's type comes from the HomeBean's getItemType, which the base class matches against the
 * addItemType table below.
 */
public class HomeListAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<HomeBean, BaseViewHolder> {
    /**
     * Layout position of the row whose video player is active, or -1 for none. The play handlers
     * set it, and it is cleared after a lose-interest removal while a player exists. convert
     * compares it with each video row's position to pick that row's cover flag.
     */
    private int playingPosition = -1;
    /**
     * Only the value 1 matters: when it is 1, comment, follow, praise and share taps also send an
     * analytics event.
     */
    int pageType;
    DelectArticleDialog deleteDialog;
    /**
     * Receives row clicks and video play requests. While it is null, play taps neither notify a
     * host nor update playingPosition.
     */
    HomeListAdapter.OnItemActionListener commentListener;
    /**
     * Forwarded to every holder's setKeyword or setSearchKeyword during binding.
     */
    private String source;
    private String keyword;
    private HomeListAdapter.OnItemCheckedListener checkListener;
    /**
     * Read when holders of types 32 and 33 are created, and again at every bind for follow and
     * move icon visibility. Holders that already exist keep the value they were built with.
     */
    private boolean isEditable;
    /**
     * Becomes true on the first setEditable call and is never reset, so from then on follow
     * buttons stay hidden even after editing is switched off.
     */
    private boolean hasEditMode;
    /**
     * Turns on selection mode: convert shifts content right and shows the checkmark, and
     * toggleChecked accepts taps.
     */
    private boolean isCheckable;
    private boolean hideRightImage;
    /**
     * Computed once from 33dp. In selection mode content_layout is shifted right by this many
     * pixels to make room for the checkmark.
     */
    private int checkOffset = ScreenUtils.dpToPx(AppInitializer.application, 33.0F);

    /**
     * Several types share one layout, for example 2 and 5, or 100, 101, 317 and 318. The layout
     * actually inflated is chosen in onCreateDefViewHolder, so the two tables must stay in step
     * for a type.
     */
    public HomeListAdapter(@Nullable List<HomeBean> data) {
        super(data);
        addItemType(1, R.layout.cell_home_dynamic2);
        addItemType(2, R.layout.cell_home_article);
        addItemType(5, R.layout.cell_home_article);
        addItemType(3, R.layout.cell_home_video_long2);
        addItemType(4, R.layout.cell_home_video_short2);
        addItemType(10, R.layout.cell_home_live_other);
        addItemType(11, R.layout.cell_home_live_replay);
        addItemType(70, R.layout.item_search_user);
        addItemType(100, R.layout.cell_home_course);
        addItemType(101, R.layout.cell_home_course);
        addItemType(104, R.layout.cell_home_recommend_project_list);
        addItemType(303, R.layout.cell_home_recommend_theatre_list);
        addItemType(26, R.layout.cell_home_recommend_course);
        addItemType(103, R.layout.cell_home_project);
        //戏单相关
        addItemType(300, R.layout.cell_theatre);
        addItemType(301, R.layout.cell_theatre);
        addItemType(302, R.layout.cell_theatre);
        addItemType(327, R.layout.cell_theatre);
        addItemType(31, R.layout.cell_home_dynamic);
        addItemType(32, R.layout.cell_home_article_left);
        addItemType(33, R.layout.cell_home_article_top);
        addItemType(34, R.layout.cell_home_news_left);
        addItemType(35, R.layout.cell_home_news_top);
        addItemType(36, R.layout.cell_home_video_long);
        addItemType(37, R.layout.cell_home_video_short);
        addItemType(38, R.layout.cell_home_live);
        addItemType(39, R.layout.cell_forward_dynamic);
        addItemType(310, R.layout.cell_forward_article);
        addItemType(311, R.layout.cell_forward_news);
        addItemType(312, R.layout.cell_forward_video_long);
        addItemType(313, R.layout.cell_forward_video_short);
        addItemType(314, R.layout.cell_forward_course);
        addItemType(315, R.layout.cell_forward_course);
        addItemType(316, R.layout.cell_home_last_look);
        addItemType(326, R.layout.cell_home_recommend_course);
        addItemType(317, R.layout.cell_home_course);
        addItemType(318, R.layout.cell_home_course);

    }

    /**
     * Picks the holder subclass for a view type. convert casts the holder to the same subclass per
     * type, so a type's case here and in convert must name the same class or binding throws
     * ClassCastException. Unknown types fall back to PostViewHolder with the dynamic2 layout, and
     * convert binds nothing type-specific for them.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Every branch, including default, replaces this null, so the method never returns null.
        BaseViewHolder baseViewHolder = null;
        switch (viewType) {
            case 1:
                baseViewHolder = new PostViewHolder(getItemView(R.layout.cell_home_dynamic2, parent));
                break;
            case 2:
            case 5:
                baseViewHolder = new ArticleViewHolder4(getItemView(R.layout.cell_home_article, parent));
                break;
            case 3:
                baseViewHolder = new VideoHolder(getItemView(R.layout.cell_home_video_long2, parent));
                break;
            case 4:
                baseViewHolder = new ArticleViewHolder3(getItemView(R.layout.cell_home_video_short2, parent));
                break;
            case 10:
                baseViewHolder = new LiveViewHolder(getItemView(R.layout.cell_home_live2, parent));
                break;
            case 100:
            case 101:
                baseViewHolder = new CourseViewHolder(getItemView(R.layout.cell_home_course, parent));
                break;
            case 317:
            case 318:
                baseViewHolder = new CourseViewHolder(getItemView(R.layout.cell_home_course, parent));
                break;
            case 11:
                baseViewHolder = new LiveViewHolder2(getItemView(R.layout.cell_home_live_replay, parent));
                break;
            case 303:
                baseViewHolder = new TheatreRecommendHolder(getItemView(R.layout.cell_home_recommend_theatre_list, parent));
                break;
            case 300:
            case 301:
            case 302:
            case 327:
                baseViewHolder = new TheatreHolder(getItemView(R.layout.cell_theatre, parent));
                break;
            case 104:
                baseViewHolder = new HomeRecommendHolder(getItemView(R.layout.cell_home_recommend_project_list, parent));
                break;
            case 103:
                baseViewHolder = new PostHolder(getItemView(R.layout.cell_home_project, parent));
                break;
            case 31:
                baseViewHolder = new ForwardViewHolder(getItemView(R.layout.cell_home_dynamic, parent));
                break;
            case 32:
                // isEditable is captured at creation time. Calling setEditable later does not
                // reach holders that have already been created.
                baseViewHolder = new ArticleHolder(getItemView(R.layout.cell_home_article_left, parent), isEditable);
                break;
            case 33:
                baseViewHolder = new ArticleViewHolder(getItemView(R.layout.cell_home_article_top, parent), isEditable);
                break;
            case 34:
                baseViewHolder = new NewsViewHolder(getItemView(R.layout.cell_home_news_left, parent));
                break;
            case 35:
                baseViewHolder = new ImageGridViewHolder(getItemView(R.layout.cell_home_news_top, parent));
                break;
            case 36:
                baseViewHolder = new ArticleViewHolder2(getItemView(R.layout.cell_home_video_long, parent));
                break;
            case 37:
                baseViewHolder = new VideoFeedViewHolder(getItemView(R.layout.cell_home_video_short, parent));
                break;
            case 38:
                baseViewHolder = new LiveCardViewHolder(getItemView(R.layout.cell_home_live, parent));
                break;
            case 39:
                baseViewHolder = new ForwardImageViewHolder(getItemView(R.layout.cell_forward_dynamic, parent));
                break;
            case 310:
                baseViewHolder = new ForwardPostViewHolder(getItemView(R.layout.cell_forward_article, parent));
                break;
            case 311:
                baseViewHolder = new ForwardTextViewHolder(getItemView(R.layout.cell_forward_news, parent));
                break;
            case 312:
                baseViewHolder = new ForwardVideoViewHolder2(getItemView(R.layout.cell_forward_video_long, parent));
                break;
            case 313:
                baseViewHolder = new ForwardVideoViewHolder3(getItemView(R.layout.cell_forward_video_short, parent));
                break;
            case 314:
            case 315:
                baseViewHolder = new ForwardVideoViewHolder(getItemView(R.layout.cell_forward_course, parent));
                break;
            case 316:
                baseViewHolder = new RefreshTipViewHolder(getItemView(R.layout.cell_home_last_look, parent));
                break;
            case 26:
            case 326:
                baseViewHolder = new CourseViewHolder(getItemView(R.layout.cell_home_recommend_course, parent));
                break;
            case 325:
                baseViewHolder = new ForwardImageViewHolder2(getItemView(R.layout.cell_forward_project, parent));
                break;
            case 70:
                baseViewHolder = new UserHolder(getItemView(R.layout.item_search_user, parent));
                break;
            default:
                // Types 325 and any unlisted type all end up here or in their own case, so every
                // viewType gets a holder.
                baseViewHolder = new PostViewHolder(getItemView(R.layout.cell_home_dynamic2, parent));
                break;
        }
        return baseViewHolder;
    }

    /**
     * 是否可选中item
     *
     * @param checkable true可选 false不可选
     */
    public void setCheckable(boolean checkable) {
        // Takes effect on rows bound after the call, because convert reads the field at bind time.
        isCheckable = checkable;
    }

    public void setHideRightImage(boolean hideRightImage) {
        // Only type 32 reads this: while it is false, that row's ll_right_img is set to GONE after
        // binding.
        this.hideRightImage = hideRightImage;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
        // Sets the permanent edit-mode flag alongside the current editable state.
        hasEditMode = true;
    }

    private int layoutMode;

    /**
     * Forwarded to the bind call of the forward-style holders (31, 39, 310, 311, 312, 313, 314,
     * 315, 325).
     */
    public void setLayoutMode(int mode) {
        this.layoutMode = mode;
    }

    private int spanCount;

    /**
     * Passed to ShareBean.getHomeShareBean when the share popup is built.
     */
    public void setSpanCount(int count) {
        spanCount = count;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Lets the host move or clear the playing row, for example to -1, so covers follow on the next
     * bind.
     */
    public void setPlayingPosition(int playingPosition) {
        this.playingPosition = playingPosition;
    }

    /**
     * Works in two phases: a type-specific bind through the holder, then shared wiring keyed on
     * which view ids exist in the layout. A layout without an id simply skips that part.
     */
    @Override
    protected void convert(BaseViewHolder holder, HomeBean item) {
        if (item == null) {
            return;
        }
        // The switch is on the holder's view type, which equals the item type the holder was
        // created for.
        switch (holder.getItemViewType()) {
            case 1:
                PostViewHolder postViewHolder = (PostViewHolder) holder;
                postViewHolder.setKeyword(source);
                postViewHolder.bind(item);
                break;
            case 2:
            case 5:
                ArticleViewHolder4 articleViewHolder = (ArticleViewHolder4) holder;
                articleViewHolder.setKeyword(source);
                articleViewHolder.bind(item);
                break;
            case 3:
                VideoHolder videoHolder = (VideoHolder) holder;
                videoHolder.setKeyword(source);
                videoHolder.bind(item);
                // The playing row gets setGone false on its cover and every other row gets true.
                // Because holders are recycled, the flag is set on every bind so a reused holder
                // cannot keep the previous row's state.
                if (playingPosition != holder.getLayoutPosition()) {
                    holder.setGone(R.id.rl_video_cover, true);
                } else {
                    holder.setGone(R.id.rl_video_cover, false);
                }
                // Reports the click with VideoPlayResponse so the play count updates on success,
                // then prepares the shared player with this item and its scene and request tags.
                // It marks the item as click-played, logs analytics, and hands the rl_video
                // container to the host.
                holder.getView(R.id.iv_play).setOnClickListener(clickView -> {
                    QuickApi.ins().videoClick(mContext, item.getItem_id(), item.getScene_id(), item.getRequest_id(),
                            new VideoPlayResponse(item, (TextView) holder.getView(R.id.tv_play_num)));
                    VideoPlayManager.getInstance().init(mContext);
                    holder.setGone(R.id.rl_video_cover, false);
                    VideoPlayManager.getInstance().setSourceTags(item.getScene_id(), item.getRequest_id());
                    VideoPlayManager.getInstance().setHomeBean(item);
                    item.setClickPlay(true);
                    EventReporter.trackEvent(mContext, TrackEvent.video_list_play_click);
                    if (commentListener != null) {
                        // playingPosition is set before onVideoPlay, so any rebind the host
                        // triggers already sees this row as playing.
                        playingPosition = holder.getLayoutPosition();
                        commentListener.onVideoPlay(holder.getLayoutPosition(), item, (ViewGroup) holder.getView(R.id.rl_video));
                    }
                });
                break;
            case 4:
                ArticleViewHolder3 articleViewHolder3 = (ArticleViewHolder3) holder;
                articleViewHolder3.setKeyword(source);
                articleViewHolder3.bindData(item);
                break;
            case 10:
                LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
                liveViewHolder.setKeyword(source);
                liveViewHolder.bind(item);
                break;
            case 100:
            case 101:
                CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
                courseViewHolder.setKeyword(source);
                courseViewHolder.bindData(item);
                break;
            case 317:
            case 318:
                CourseViewHolder courseViewHolde = (CourseViewHolder) holder;
                courseViewHolde.setKeyword(source);
                courseViewHolde.bindData(item);
                break;
            case 11:
                LiveViewHolder2 liveViewHolder2 = (LiveViewHolder2) holder;
                liveViewHolder2.setKeyword(source);
                liveViewHolder2.bind(item);
                break;
            case 70:
                UserHolder userHolder = (UserHolder) holder;
                userHolder.setKeyword(source);
                userHolder.bind(item);
                break;
            case 303:
                TheatreRecommendHolder recommendHolder = (TheatreRecommendHolder) holder;
                // Recommendation rows only get a list from the bean, with no keyword or full bind.
                recommendHolder.setTheatreList(item.getTheater_list());
                break;
            case 300:
            case 301:
            case 302:
            case 327:
                TheatreHolder theatreHolder = (TheatreHolder) holder;
                theatreHolder.setKeyword(source);
                theatreHolder.bind(item);
                break;
            case 104:
                HomeRecommendHolder recommendHolder1 = (HomeRecommendHolder) holder;
                recommendHolder1.setRecommendList(item.getSpecial_list());
                break;

            case 26:
            case 326:
                CourseViewHolder courseViewHolder1 = (CourseViewHolder) holder;
                courseViewHolder1.setKeyword(source);
                courseViewHolder1.bindData(item);
                break;
            case 103:
                PostHolder postHolder = (PostHolder) holder;
                postHolder.setKeyword(source);
                postHolder.bind(item);
                break;
            case 31:
                ForwardViewHolder forwardViewHolder = ((ForwardViewHolder) holder);
                forwardViewHolder.setKeyword(source);
                forwardViewHolder.bind(item, layoutMode);
                break;
            case 32:
                ArticleHolder articleHolder = (ArticleHolder) holder;
                articleHolder.setSearchKeyword(source);
                articleHolder.bind(item);
                // When hideRightImage is false, this row's right image block is hidden after the
                // holder has bound it.
                if (!hideRightImage && holder.getView(R.id.ll_right_img) != null) {
                    holder.getView(R.id.ll_right_img).setVisibility(View.GONE);
                }
                break;
            case 33:
                ArticleViewHolder articleViewHolder2 = (ArticleViewHolder) holder;
                articleViewHolder2.setKeyword(source);
                articleViewHolder2.bindData(item);
                break;
            case 34:
                NewsViewHolder newsViewHolder = ((NewsViewHolder) holder);
                newsViewHolder.setKeyword(source);
                newsViewHolder.bind(item);
                break;
            case 35:
                ImageGridViewHolder imageGridViewHolder = ((ImageGridViewHolder) holder);
                imageGridViewHolder.setKeyword(source);
                imageGridViewHolder.bind(item);
                break;
            case 36:
                ArticleViewHolder2 articleViewHolder22 = (ArticleViewHolder2) holder;
                articleViewHolder22.setKeyword(source);
                // Type 36 uses bindHome rather than bind or bindData.
                articleViewHolder22.bindHome(item);
                if (playingPosition != holder.getLayoutPosition()) {
                    holder.setGone(R.id.rl_video_cover, true);
                } else {
                    holder.setGone(R.id.rl_video_cover, false);
                }
                holder.getView(R.id.iv_play).setOnClickListener(clickView -> {
                    // A network type of 0 is treated as offline: a toast is shown and nothing is
                    // requested or played.
                    if (NetworkUtils.getNetworkType(mContext) == 0) {
                        ToastUtil.showBottomToast("网络断开");
                        return;
                    }
                    // Status -10 marks content that can no longer be opened. The comment, praise
                    // and share handlers repeat this check before doing anything.
                    if (item.getStatus() == -10) {
                        ToastUtil.showBottomToast(mContext.getString(R.string.news_not_err));
                        return;
                    }
                    // Unlike type 3, the click is reported with a plain listener, so the shown
                    // play count is not updated here.
                    QuickApi.ins().videoClick(mContext, item.getItem_id(), item.getScene_id(), item.getRequest_id(),
                            new SimpleOnResponseListener());
                    holder.setGone(R.id.rl_video_cover, false);
                    VideoPlayManager.getInstance().init(mContext);
                    VideoPlayManager.getInstance().setHomeBean(item);
                    if (commentListener != null) {
                        playingPosition = holder.getLayoutPosition();
                        commentListener.onVideoPlay(holder.getLayoutPosition(), item, (ViewGroup) holder.getView(R.id.rl_video));
                    }
                });
                break;
            case 37:
                VideoFeedViewHolder videoFeedViewHolder = ((VideoFeedViewHolder) holder);
                videoFeedViewHolder.setKeyword(source);
                videoFeedViewHolder.bindData(item);
                break;
            case 38:
                LiveCardViewHolder liveCardViewHolder = ((LiveCardViewHolder) holder);
                liveCardViewHolder.setKeyword(source);
                liveCardViewHolder.bind(item);
                break;
            case 39:
                ((ForwardImageViewHolder) holder).bind(item, layoutMode);
                break;
            case 310:
                ((ForwardPostViewHolder) holder).bind(item, layoutMode);
                break;
            case 325:
                ((ForwardImageViewHolder2) holder).bind(item, layoutMode);
                break;
            case 311:
                ((ForwardTextViewHolder) holder).bind(item, layoutMode);
                break;
            case 312:
                ((ForwardVideoViewHolder2) holder).bind(item, layoutMode);
                // Type 312 gets the same cover rule as the other video rows but no play handler in
                // this adapter.
                if (playingPosition != holder.getLayoutPosition()) {
                    holder.setGone(R.id.rl_video_cover, true);
                } else {
                    holder.setGone(R.id.rl_video_cover, false);
                }

                break;
            case 313:
                ((ForwardVideoViewHolder3) holder).bind(item, layoutMode);
                break;
            case 314:
            case 315:
                ((ForwardVideoViewHolder) holder).bind(item, layoutMode);
                break;
            case 316:
                ((RefreshTipViewHolder) holder).bind(item);
                break;
            default:
                break;
        }
        // Selection mode switches content_layout into intercept mode, shifts it by checkOffset,
        // and shows the checkmark matching item.isChecked.
        if (holder.getView(R.id.content_layout) != null) {
            if (isCheckable && holder.getView(R.id.iv_checked) != null) {
                ((RoundLinearLayout) holder.getView(R.id.content_layout)).setIntercept(true);
                holder.getView(R.id.content_layout).setTranslationX(checkOffset);
                holder.setGone(R.id.iv_checked, true);
                if (item.isChecked()) {
                    holder.setImageResource(R.id.iv_checked, R.drawable.ic_xuanzhong);
                } else {
                    holder.setImageResource(R.id.iv_checked, R.drawable.ic_weixuan2);
                }
            } else {
                ((RoundLinearLayout) holder.getView(R.id.content_layout)).setIntercept(false);
                holder.setGone(R.id.iv_checked, false);
                holder.getView(R.id.content_layout).setTranslationX(0);
            }
        }
        // The follow button is visible only when editing was never enabled, the item has a uid,
        // and that uid differs from the logged-in user's. Types 10 and 3 are skipped, so their
        // holders' own visibility stands.
        if (holder.getView(R.id.btn_follow) != null && item.getItemType() != 10 && item.getItemType() != 3) {
            holder.getView(R.id.btn_follow).setVisibility(!isEditable && !hasEditMode && item.getUid() != null && !item.getUid().equals(UserSession.getInstance().getUid()) ? View.VISIBLE : View.GONE);
        }
        // The move icon is shown only while editable, except for types 10, 11 and 3, which are
        // left untouched.
        if (holder.getView(R.id.ic_user_move) != null && item.getItemType() != 10 && item.getItemType() != 11 && item.getItemType() != 3) {
            holder.getView(R.id.ic_user_move).setVisibility(isEditable ? View.VISIBLE : View.GONE);
        }
        // True only for getItem_type 2 with a status other than 1. It is passed to the row, author
        // and post-time click listeners.
        boolean isSingleImage = false;
        if (item.getItem_type() == 2 && item.getStatus() != 1) {
            isSingleImage = true;
        }

        if (holder.getView(R.id.tv_content) != null && holder.getView(R.id.tv_content) instanceof ExpandableTextView) {
            // Items marked as looked-at get the description colour for their expandable text.
            // Nothing here sets the colour for other items.
            if (item.isLook()) {
                ((ExpandableTextView) holder.getView(R.id.tv_content)).setTextColor(ContextCompat.getColor(mContext, R.color.def_desc_color));
            }
        }
        // The helper listeners get the adapter itself so they can call back into its
        // package-private methods such as toggleChecked, showShareDialog or openDetailPage.
        holder.itemView.setOnClickListener(new HomeItemClickListener(this, holder, item, isSingleImage));

        if (holder.getView(R.id.ic_user_move) != null) {
            holder.getView(R.id.ic_user_move).setOnClickListener(new ArticleMoreClickListener(this, item));
        }
        if (holder.getView(R.id.ic_home_del) != null) {
            holder.getView(R.id.ic_home_del).setOnClickListener(new LoseInterestClickListener(this, item));
        }
        if (holder.getView(R.id.ll_comment) != null) {
            holder.getView(R.id.ll_comment).setOnClickListener(new ListItemClickListener(this, item, holder));
        }
        if (holder.getView(R.id.tv_comment) != null) {
            // Comment tap: after the status check and analytics, the host is notified first, then
            // a detail screen opens with the comment flag set.
            holder.getView(R.id.tv_comment).setOnClickListener(clickView -> {
                if (item.getStatus() == -10) {
                    ToastUtil.showBottomToast(mContext.getString(R.string.news_not_err));
                    return;
                }
                if (pageType == 1) {
                    EventReporter.trackEvent(mContext, TrackEvent.list_comment_click);
                }
                if (commentListener != null) {
                    commentListener.onItemClick(holder.getLayoutPosition(), item);
                }
                switch (item.getItemType()) {
                    // For long video, playUrl becomes the player's current URL when this item is
                    // the one loaded, otherwise the bean's own URL. playDuration is then read from
                    // the player for that URL, so the detail page can resume where the list left
                    // off.
                    case 3:
                        if (item.getVideo() != null) {
                            item.setPlayUrl(item.getItem_id().equals(VideoPlayManager.getInstance().getCurrentItemId()) ? VideoPlayManager.getInstance().getCurrentVideoUrl() : item.getVideo().getVideo_url());
                            item.getVideo().setPlayDuration(VideoPlayManager.getInstance().getPlayPosition(item.getPlayUrl()));
                        }
                        LongVideoDetailActivity.start(mContext, item, true);
                        break;
                    case 4:
                        // Short video opens with the cover view passed along for the shared
                        // transition.
                        ShortVideoActivity.startWithView(mContext, holder.getView(R.id.iv_video_cover), item);
                        break;
                    default:
                        HomeDetailActivity.startDetailWithCommentFlag(mContext, item, true);
                        break;
                }
            });
        }
        if (holder.getView(R.id.btn_follow) != null) {
            // Types 1, 2, 5, 3, 4, 10 and 70 cast btn_follow to FollowButton2 and all others to
            // FollowButton, so each layout's button class must match this split. Both callbacks
            // store is_follow as 1 or 0 and spread it to every row by the same author.
            if (item.getItemType() != 1 && item.getItemType() != 2 &&
                    item.getItemType() != 5 && item.getItemType() != 3 &&
                    item.getItemType() != 4 && item.getItemType() != 10 && item.getItemType() != 70) {
                ((FollowButton) holder.getView(R.id.btn_follow)).setOnFollowStateListener(isFollow -> {
                    if (pageType == 1) {
                        EventReporter.trackEvent(mContext, TrackEvent.list_follow_click);
                    }
                    item.setIs_follow(isFollow ? 1 : 0);
                    updateFollowState(item.getUid(), item.getIs_follow());
                });
            } else {
                ((FollowButton2) holder.getView(R.id.btn_follow)).setOnFollowStateListener(isFollow -> {
                    if (pageType == 1) {
                        EventReporter.trackEvent(mContext, TrackEvent.list_follow_click);
                    }
                    item.setIs_follow(isFollow ? 1 : 0);
                    updateFollowState(item.getUid(), item.getIs_follow());
                });
            }

        }
        if (holder.getView(R.id.ll_praise) != null) {
            TextView textView = (TextView) holder.getView(R.id.tv_praise_num);
            ImageView imageView = (ImageView) holder.getView(R.id.iv_praise);
            // The ll_praise container hands praise handling to PraiseClickListener together with
            // the icon and count views.
            holder.getView(R.id.ll_praise).setOnClickListener(new PraiseClickListener(this, item, imageView, textView));
        }

        if (holder.getView(R.id.tv_praise) != null) {
            TextView textView = (TextView) holder.getView(R.id.tv_praise);
            // Order matters: status check, then login redirect, then analytics, then an immediate
            // local update, then the request. The count and icon change at once, but is_praise
            // itself only flips when PraiseResponse sees code 200.
            textView.setOnClickListener(clickView -> {
                if (item.getStatus() == -10) {
                    ToastUtil.showBottomToast(mContext.getString(R.string.news_not_err));
                    return;
                }
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(mContext);
                    return;
                }
                if (pageType == 1) {
                    EventReporter.trackEvent(mContext, TrackEvent.list_praise_click);
                }
                // Example: count 5 with is_praise 0 shows 6 and the praised icon, and onPraise is
                // sent.
                if (item.getIs_praise() == 0) {
                    item.setPraise_count(item.getPraise_count() + 1);
                    Drawable drawable;
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_list_praise);
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    textView.setTextColor(mContext.getResources().getColor(R.color.item_praise_text_color));
                } else {
                    // Clamped at zero. Example: count 0 with is_praise 1 stays 0 rather than -1.
                    item.setPraise_count(item.getPraise_count() - 1 < 0 ? 0 : item.getPraise_count() - 1);
                    Drawable drawable;
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_list_un_priase);
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    textView.setTextColor(mContext.getResources().getColor(R.color.tag_text_color));
                }
                // A zero count shows as empty text instead of "0".
                textView.setText(item.getPraise_count() == 0 ? "" : StringUtils.formatCount(mContext,(item.getPraise_count())));
                // is_praise still holds the value from before this tap, so 1 means an unpraise
                // request and 0 means a praise request.
                if (item.getIs_praise() == 1) {
                    QuickApi.ins().onUnPraise(mContext, item.getItem_id(), new PraiseResponse(item));
                } else {
                    QuickApi.ins().onPraise(mContext, item.getItem_id(), item.getScene_id(), item.getRequest_id(), new PraiseResponse(item));
                }

            });
        }
        if (holder.getView(R.id.ll_forward) != null) {
            // The forward container uses ShareClickListener, which may open the popup differently
            // from tv_share below.
            holder.getView(R.id.ll_forward).setOnClickListener(new ShareClickListener(this, item));
        }

        if (holder.getView(R.id.tv_share) != null) {
            holder.getView(R.id.tv_share).setOnClickListener(clickView -> {
                if (item.getStatus() == -10) {
                    ToastUtil.showBottomToast(mContext.getString(R.string.news_not_err));
                    return;
                }
                if (pageType == 1) {
                    EventReporter.trackEvent(mContext, TrackEvent.list_share_click);
                }
                // Passing isHome true hides the popup's share layout and skips the dislike
                // handling.
                showShareDialog(item, true);
            });
        }
        if (holder.getView(R.id.iv_author) != null) {
            // The author image, author name and post time each get their own listener class, all
            // given isSingleImage and the item.
            holder.getView(R.id.iv_author).setOnClickListener(new ArticleTopClickListener(this, isSingleImage, item));
        }

        if (holder.getView(R.id.tv_author) != null) {
            holder.getView(R.id.tv_author).setOnClickListener(new ArticleBottomClickListener(this, isSingleImage, item));
        }

        if (holder.getView(R.id.tv_post_time) != null) {
            holder.getView(R.id.tv_post_time).setOnClickListener(new ArticleFavClickListener(this, isSingleImage, item));
        }


    }


    /**
     * Flips is_praise on code 200 and shows the server message on any other code. A null response
     * is ignored. The optimistic count change made at tap time is left as it is in every case.
     */
    public class PraiseResponse extends SimpleOnResponseListener {
        private HomeBean bean;

        public PraiseResponse(HomeBean bean) {
            this.bean = bean;
        }

        @Override
        public void onSuccess(final BaseBean response) {
            if (response != null) {
                if (response.getCode() == 200) {
                    if (bean.getIs_praise() == 0) {
                        bean.setIs_praise(1);
                    } else {
                        bean.setIs_praise(0);
                    }
                } else {
                    ToastUtil.showBottomToast(response.getMsg());
                }
            }
        }

        @Override
        public void onPreRequest() {
            // Adds nothing beyond the base pre-request behaviour.
            super.onPreRequest();
        }

        @Override
        public void onFailed() {
            // On failure it only dismisses the app-wide loading indicator; is_praise is left
            // unchanged.
            AppInitializer.getInstance().dismissLoading();
        }
    }

    /**
     * Handles replies the same way PraiseResponse does: it flips is_praise on 200 and shows the
     * message otherwise.
     */
    public class LikeResponse extends SimpleOnResponseListener {
        private HomeBean bean;

        public LikeResponse(HomeBean bean) {
            this.bean = bean;
        }

        @Override
        public void onSuccess(final BaseBean response) {
            if (response != null) {
                if (response.getCode() == 200) {
                    if (bean.getIs_praise() == 0) {
                        bean.setIs_praise(1);
                    } else {
                        bean.setIs_praise(0);
                    }
                } else {
                    ToastUtil.showBottomToast(response.getMsg());
                }
            }
        }

        @Override
        public void onPreRequest() {
            super.onPreRequest();
        }

        @Override
        public void onFailed() {
            AppInitializer.getInstance().dismissLoading();
        }
    }

    /**
     * Returns silently unless the context is an Activity and the bean is non-null. With isHome
     * false, a dislike listener is added: flag 256 toggles is_collection between 0 and 1, and flag
     * 260 opens the lose-interest dialog.
     */
    void showShareDialog(HomeBean bean, boolean isHome) {
        Context context = mContext;
        if (context == null || !(context instanceof Activity) || bean == null) {
            return;
        }

        SharePopup sharePopup = new SharePopup((Activity) context);

        sharePopup.setShareBean(ShareBean.ins().getHomeShareBean(bean, spanCount));
        if (isHome) {
            sharePopup.hideShareLayout();
        } else {
            sharePopup.setDislikeListener(flag -> {
                if (flag == 256) {
                    bean.setIs_collection(bean.getIs_collection() == 0 ? 1 : 0);
                } else if (flag == 260) {
                    HomeListLoseInterestDialog dialog = new HomeListLoseInterestDialog(mContext, bean.getItem_id(),
                            bean.getScene_id(), bean.getRequest_id(), bean.getLabists(), bean.getSource_name());
                    dialog.show();
                    // On confirmation, if a player exists with a current item, it is released and
                    // playingPosition is cleared before the row is removed. This stops the list
                    // from keeping a stale playing row.
                    dialog.setListener(() -> {
                        if (!StringUtils.isBlank(VideoPlayManager.getInstance().getCurrentItemId()) && VideoPlayManager.getInstance().hasPlayer()) {
                            playingPosition = -1;
                            VideoPlayManager.getInstance().release();
                        }
                        // The index is looked up when the dialog is confirmed rather than when the
                        // popup opens, because earlier removals may have shifted positions.
                        remove(getItemPosition(bean));
                    });
                }
            });
        }
        sharePopup.show();
        // Only beans with tag 301 get a platform listener, which shows a success toast and reports
        // the share. The listener is attached after show().
        if (bean.getTag() == 301) {
            sharePopup.setMediaListener(share_media -> {
                ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_success));
                onShareResult(share_media, bean);
            });
        }
    }

    /**
     * 选中状态切换
     */
    boolean toggleChecked(BaseViewHolder holder, HomeBean bean) {
        // Returns true only when selection mode is on and the row has a checkmark. In that case it
        // flips isChecked, swaps the icon and notifies checkListener with the current layout
        // position. Otherwise it returns false and changes nothing.
        if (isCheckable && holder.getView(R.id.iv_checked) != null) {
            if (bean.isChecked()) {
                bean.setChecked(false);
                holder.setImageResource(R.id.iv_checked, R.drawable.ic_weixuan2);
            } else {
                bean.setChecked(true);
                holder.setImageResource(R.id.iv_checked, R.drawable.ic_xuanzhong);
            }
            if (checkListener != null) {
                checkListener.onItemChecked(holder.getLayoutPosition(), bean);
            }
            return true;
        }
        return false;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * indexOf matches by equals. The result is -1 for a null item, a null or empty list, or an
     * item not in the list.
     */
    int getItemPosition(HomeBean item) {
        if (item != null && mData != null && !mData.isEmpty()) {
            return mData.indexOf(item);
        }
        return -1;
    }

    /**
     * In editable mode this opens the preview for the item; otherwise it opens the author's
     * personal page by uid.
     */
    void openDetailPage(boolean isEditable, HomeBean item) {
        if (isEditable) {
            PreviewArticleActivity.start(mContext, item);
        } else {
            PersonalHomePageActivity.startPage(mContext, item.getUid());
        }
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setOnItemActionListener(HomeListAdapter.OnItemActionListener listener) {
        this.commentListener = listener;
    }

    public void setOnItemCheckedListener(HomeListAdapter.OnItemCheckedListener listener) {
        this.checkListener = listener;
    }

    /**
     * onItemClick fires on comment taps; onVideoPlay fires on play taps with the container to host
     * the player.
     */
    public interface OnItemActionListener {
        void onItemClick(int position, HomeBean homeBean);

        void onVideoPlay(int position, HomeBean homeBean, ViewGroup container);
    }

    public interface OnItemCheckedListener {
        /**
         * 选中状态改变
         *
         * @param position 位置
         * @param bean     数据
         */
        void onItemChecked(int position, HomeBean bean);
    }

    /**
     * Updates every row whose uid equals the given one, then rebinds all rows. Example: three
     * posts by one author in the list all switch to followed after one tap. TextUtils.equals
     * counts two nulls as equal.
     */
    private void updateFollowState(String uid, int followFlag) {
        for (int i = 0; i < getData().size(); i++) {
            HomeBean bean = getData().get(i);
            if (TextUtils.equals(uid, bean.getUid())) {
                bean.setIs_follow(followFlag);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Runs only when logged in with a bean and a context. It maps the platform to a code
     * (WEIXIN_CIRCLE 1, WEIXIN 2, QZONE 3, QQ 4, SINA 5, any other 0) and sends it with the item
     * id and sub_tag. Example: a WEIXIN share sends code 2.
     */
    private void onShareResult(SHARE_MEDIA share_media, HomeBean bean) {
        if (UserSession.getInstance().isLoggedIn() && bean != null && mContext != null) {
            int code;
            switch (share_media) {
                case WEIXIN_CIRCLE:
                    code = 1;
                    break;
                case WEIXIN:
                    code = 2;
                    break;
                case QZONE:
                    code = 3;
                    break;
                case QQ:
                    code = 4;
                    break;
                case SINA:
                    code = 5;
                    break;
                default:
                    code = 0;
                    break;
            }
            QuickApi.ins().addActivityVote(mContext, bean.getItem_id(), bean.getSub_tag(), 0, code, new SimpleOnResponseListener());
        }
    }

    /**
     * Holds the play-count TextView from the tapped row so it can be refreshed once the click is
     * accepted.
     */
    public class VideoPlayResponse extends SimpleOnResponseListener {
        private TextView playNumView;
        private HomeBean bean;

        public VideoPlayResponse(HomeBean bean, TextView playNumView) {
            this.bean = bean;
            this.playNumView = playNumView;
        }

        @Override
        public void onSuccess(final BaseBean response) {
            // On code 200 view_count goes up by one, for example 41 to 42, and the view is redrawn
            // through the video_play_num format. Any other non-null response shows its message.
            if (response != null && response.getCode() == 200) {
                bean.setView_count(bean.getView_count() + 1);
                if (playNumView != null) {
                    playNumView.setText(HomeListAdapter.this.mContext.getString(R.string.video_play_num, StringUtils.formatCount(HomeListAdapter.this.mContext, bean.getView_count())));
                }
            } else if (response != null) {
                ToastUtil.showBottomToast(response.getMsg());
            }
        }
    }


}
