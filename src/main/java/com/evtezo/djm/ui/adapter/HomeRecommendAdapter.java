/*
 * Binds a mixed feed of HomeBean entries to a RecyclerView. Each integer item type maps to a
 * layout and a feed holder class, and taps lead to detail screens, inline video playback, likes,
 * sharing and author pages. The constructor registers the type-to-layout table,
 * onCreateDefViewHolder builds the matching holder, and convert casts to that holder to bind, so
 * the three must agree for each type. playingPosition records which row shows the inline player:
 * the play button sets it, the host can reset it, and every bind reads it. Likes, play counts and
 * share votes go through QuickApi, and the inner response listeners update the same HomeBean the
 * row displays.
 */
package com.evtezo.djm.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.feed.holder.CourseViewHolder;
import com.evtezo.djm.feed.holder.ImageCardViewHolder;
import com.evtezo.djm.feed.holder.ImageFeedViewHolder;
import com.evtezo.djm.feed.holder.HomeRecommendHolder;
import com.evtezo.djm.feed.holder.LiveAnimHolder;
import com.evtezo.djm.feed.holder.LiveHolder;
import com.evtezo.djm.feed.holder.PostHolder;
import com.evtezo.djm.feed.holder.RefreshTipViewHolder;
import com.evtezo.djm.feed.holder.TheatreHolder;
import com.evtezo.djm.feed.holder.TheatreRecommendHolder;
import com.evtezo.djm.feed.holder.ThumbnailHolder;
import com.evtezo.djm.feed.holder.VideoViewHolder;
import com.evtezo.djm.popup.SharePopup;
import com.evtezo.djm.util.ClickDebouncer;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.ShareBean;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.mvp.ui.activity.LiveActivity;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.mvp.ui.activity.LongVideoDetailActivity;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;
import com.evtezo.djm.mvp.ui.activity.ShortTheatreActivity;
import com.evtezo.djm.mvp.ui.activity.ShortVideoActivity;
import com.evtezo.djm.mvp.ui.activity.VideoCourseActivity;
import com.evtezo.djm.mvp.ui.dialog.HomeListLoseInterestDialog;
import com.evtezo.djm.widget.FollowButton2;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.video.VideoPlayManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * 首页列表adapter，按条目类型加载不同布局
 */

public class HomeRecommendAdapter extends BaseMultiItemQuickAdapter<HomeBean, BaseViewHolder> {
    //条目点击与视频播放回调
    public interface OnItemActionListener {
        /**
         * Called after the play button on a type 3 row is tapped. It receives the row's layout
         * position, its bean and the rl_video container that the host can attach a player to.
         */
        void onVideoPlay(int position, HomeBean bean, ViewGroup container);

        /**
         * Called on each row tap that passes the fast-click and status -10 checks, before the
         * adapter opens any screen for the item.
         */
        void onItemClick(int position, HomeBean bean);
    }

    private OnItemActionListener itemActionListener;
    /**
     * Layout position of the row showing the inline player, or -1 for none. convert shows
     * rl_video_cover on every type 3 row except this one. The lose-interest path resets it to -1
     * when it releases the player.
     */
    private int playingPosition = -1;
    /**
     * Passed to ShareBean.getHomeShareBean each time a share popup is built.
     */
    private int sourceType;//分享来源

    public HomeRecommendAdapter(@Nullable List<HomeBean> data) {
        super(data);
        // Each view type is registered with its layout here, and onCreateDefViewHolder inflates the
        // same layout for that type; change both together. Types 2 and 5 share the article layout.
        this.addItemType(1, R.layout.recommend_dynamic);
        this.addItemType(2, R.layout.recommend_article);
        this.addItemType(5, R.layout.recommend_article);
        this.addItemType(3, R.layout.recommend_video_long);
        this.addItemType(4, R.layout.recommend_video_short);
        this.addItemType(10, R.layout.recommend_live);
        this.addItemType(11, R.layout.recommend_replay);
        this.addItemType(16, R.layout.cell_home_last_look);

        this.addItemType(100, R.layout.cell_home_course);
        this.addItemType(101, R.layout.cell_home_course);

        this.addItemType(104,R.layout.cell_home_recommend_project_list);
        this.addItemType(303, R.layout.cell_home_recommend_theatre_list);
        this.addItemType(26,R.layout.cell_home_recommend_course);
        this.addItemType(103,R.layout.cell_home_project);

        this.addItemType(300, R.layout.cell_theatre);
        this.addItemType(301, R.layout.cell_theatre);
        this.addItemType(302, R.layout.cell_theatre);
        this.addItemType(327, R.layout.cell_theatre);
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Lets the host move or clear the playing row. The change only shows on rows that are bound
     * again afterwards.
     */
    public void setPlayingPosition(int playingPosition) {
        this.playingPosition = playingPosition;
    }

    /**
     * Inflates the layout for the view type and wraps it in the holder class that convert casts
     * to. Type 26 inflates its own layout but shares CourseViewHolder with 100 and 101. An
     * unlisted type falls back to the dynamic layout with ThumbnailHolder, and convert has no case
     * for it, so only the shared listeners are attached.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View item;
        switch (viewType) {
            case 1: {
                item = getItemView(R.layout.recommend_dynamic, parent);
                return new ThumbnailHolder(item);
            }
            case 5:
            case 2: {
                item = getItemView(R.layout.recommend_article, parent);
                return new ImageFeedViewHolder(item);
            }
            case 3: {
                item = getItemView(R.layout.recommend_video_long, parent);
                return new VideoViewHolder(item);
            }
            case 4: {
                item = getItemView(R.layout.recommend_video_short, parent);
                return new ImageCardViewHolder(item);
            }
            case 10: {
                item = getItemView(R.layout.recommend_live, parent);
                return new LiveAnimHolder(item);
            }
            case 11: {
                item = getItemView(R.layout.recommend_replay, parent);
                return new LiveHolder(item);
            }
            case 100:
            case 101:{
                item = getItemView(R.layout.cell_home_course, parent);
                return new CourseViewHolder(item);
            }
            case 103:{
                item = getItemView(R.layout.cell_home_project, parent);
                return new PostHolder(item);
            }
            case 16: {
                item = getItemView(R.layout.cell_home_last_look, parent);
                return new RefreshTipViewHolder(item);
            }
            case 104:{
                item = getItemView(R.layout.cell_home_recommend_project_list,parent);
                return new HomeRecommendHolder(item);
            }
            case 303:{
                item = getItemView(R.layout.cell_home_recommend_theatre_list, parent);
                return new TheatreRecommendHolder(item);
            }
            case 26:{
                item = getItemView(R.layout.cell_home_recommend_course, parent);
                return new CourseViewHolder(item);
            }
            case 327:
            case 302:
            case 300:
            case 301:{
                item = getItemView(R.layout.cell_theatre,parent);
                return new TheatreHolder(item);
            }
            default: {
                item = getItemView(R.layout.recommend_dynamic, parent);
                return new ThumbnailHolder(item);
            }
        }
    }

    /**
     * Runs for every bound row. It first binds type-specific content through the holder cast, then
     * attaches the row tap and the more, like, share and author listeners. Each of those listeners
     * is attached only when the layout contains its view id, because getView finds nothing
     * otherwise.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        // A null bean returns before any binding or listener setup.
        if (item == null) return;
        // The view type is the bean's getItemType value as registered in the constructor, so each
        // cast below matches the holder that onCreateDefViewHolder created for that type.
        int itemType = helper.getItemViewType();
        switch (itemType) {
            case 1: {
                ((ThumbnailHolder)helper).bind(item);
                break;
            }

            case 5:
            case 2: {
                ((ImageFeedViewHolder)helper).bind(item);
                break;
            }

            case 3: {
                VideoViewHolder h = (VideoViewHolder) helper;
                h.bindData(item);
                // Only the row at playingPosition hides its cover so the player underneath shows.
                // For example, with playingPosition 2, the rows at 0 and 5 both get the cover back
                // when bound.
                if (playingPosition != helper.getLayoutPosition()) {
                    helper.setGone(R.id.rl_video_cover, true);
                } else {
                    helper.setGone(R.id.rl_video_cover, false);
                }

                // Play tap: reports the click to the server, where PlayCountListener bumps
                // view_count and tv_play_num only on code 200. It then hides the cover, loads this
                // item's source tags and bean into the shared VideoPlayManager, and hands the
                // container to the host.
                h.getView(R.id.iv_play).setOnClickListener(v -> {
                    // 播放统计
                    QuickApi.ins().videoClick(mContext, item.getItem_id(), item.getScene_id(), item.getRequest_id(), new PlayCountListener(item, (TextView)h.getView(R.id.tv_play_num)));
                    VideoPlayManager.getInstance().init(mContext);
                    helper.setGone(R.id.rl_video_cover, false);
                    // 开始播放
                    VideoPlayManager.getInstance().setSourceTags(item.getScene_id(), item.getRequest_id());
                    VideoPlayManager.getInstance().setHomeBean(item);
                    item.setClickPlay(true);
                    EventReporter.trackEvent(mContext, TrackEvent.video_list_play_click);
                    // playingPosition moves only when a host listener is set. Without a listener
                    // the cover is hidden here, but the next bind shows it again because the
                    // stored position is unchanged.
                    if (itemActionListener != null) {
                        playingPosition = helper.getLayoutPosition();
                        itemActionListener.onVideoPlay(helper.getLayoutPosition(), item, (ViewGroup) h.getView(R.id.rl_video));
                    }

                    // 未登录或非本人发布时显示关注按钮
                    if (StringUtils.isBlank(UserSession.getInstance().getUid()) || !item.getUid().equals(UserSession.getInstance().getUid())) {
                        // The isBlank check on the session uid runs first, so the bean's uid is
                        // compared only when someone is logged in. While the video plays, the
                        // avatar and V logo give way to the follow button, whose state is
                        // is_follow == 1.
                        h.setGone(R.id.iv_author, false);
                        h.setGone(R.id.iv_vlogo, false);
                        h.setGone(R.id.btn_follow, true);
                        ((FollowButton2)h.getView(R.id.btn_follow)).setFollowing(item.getIs_follow() == 1);
                    }
                    // Applies to every author, including the current user: share text hidden, both
                    // WeChat buttons shown.
                    h.setGone(R.id.tv_share, false);
                    h.setGone(R.id.ib_wechat, true);
                    h.setGone(R.id.ib_wechat_clecre, true);
                });
                break;
            }

            case 4:{
                ((ImageCardViewHolder)helper).bindData(item);
                break;
            }

            case 10: {//直播
                ((LiveAnimHolder)helper).bind(item);
                break;
            }

            case 11: {//直播回看
                ((LiveHolder)helper).bind(item);
                break;
            }

            case 100:
            case 101:{
                ((CourseViewHolder)helper).bindData(item);
                break;
            }

            case 26:{
                ((CourseViewHolder)helper).bindData(item);
                break;
            }

            // 327 uses the same theatre layout and holder as 300 to 302.
            case 327:{
                ((TheatreHolder)helper).bind(item);
                // Same binding as the 300 to 302 case below.
                break;
            }

            case 103:{
                ((PostHolder)helper).bind(item);
                break;
            }

            case 16: {
                ((RefreshTipViewHolder)helper).bind(item);
                break;
            }

            case 104:{
                ((HomeRecommendHolder)helper).setRecommendList(item.getSpecial_list());
                break;
            }
            case 303:{
                ((TheatreRecommendHolder)helper).setTheatreList(item.getTheater_list());
                break;
            }

            case 302:
            case 300:
            case 301:{
                ((TheatreHolder)helper).bind(item);
                break;
            }

        }

        // Row tap: debounced, blocked with a toast for status -10 and reported to the host. The
        // text is then marked as read, and a screen is chosen by item type.
        helper.itemView.setOnClickListener(v -> {
            if (ClickDebouncer.isFastClick()) return;
            if (item.getStatus() == -10) {
                ToastUtil.showBottomToast(mContext.getString(R.string.news_not_err));
                return;
            }

            if (itemActionListener != null){
                itemActionListener.onItemClick(helper.getLayoutPosition(),item);
            }

            // The read flag is kept on the bean so that the bind further down can reapply the grey
            // color when this row is recycled and bound again.
            if (helper.getView(R.id.tv_content) != null && helper.getView(R.id.tv_content) instanceof ExpandableTextView) {
                item.setLook(true);
                ((ExpandableTextView) helper.getView(R.id.tv_content)).setTextColor(ContextCompat.getColor(mContext, R.color.def_desc_color));
            }

            // Types 16 and 104 open nothing. Unlisted types (1, 2, 5, 26, 303 and any unknown
            // type) open HomeDetailActivity with the bean itself.
            switch (item.getItemType()) {
                case 4:{
                    ShortVideoActivity.startWithView(mContext,helper.getView(R.id.iv_video_cover),item);
                    break;
                }

                case 3: {
                    // If this item is VideoPlayManager's current item, the detail screen gets the
                    // URL already loaded there; otherwise it gets the bean's own video_url. The
                    // player's saved position for that URL is stored as the video's playDuration.
                    if (item.getVideo() != null) {
                        item.setPlayUrl(item.getItem_id().equals(VideoPlayManager.getInstance().getCurrentItemId()) ? VideoPlayManager.getInstance().getCurrentVideoUrl() : item.getVideo().getVideo_url());
                        item.getVideo().setPlayDuration(VideoPlayManager.getInstance().getPlayPosition(item.getPlayUrl()));
                    }
                    LongVideoDetailActivity.start(mContext, item,false);
                    break;
                }

                case 10: {//直播
                    // Live rows pass rid with mode 0; replay rows pass id with mode 1.
                    LiveActivity.start(mContext, item.getRid(),0);
                    break;
                }

                case 11: {//直播回看
                    LiveActivity.start(mContext, item.getId(),1);
                    break;
                }

                case 301:
                case 300:
                case 302:{//剧场跳转
                    // item_id is parsed as an int. A blank id skips the jump, and a non-numeric id
                    // throws NumberFormatException.
                    if (!StringUtils.isBlank(item.getItem_id())){
                        ShortTheatreActivity.startWithItem(mContext,Integer.parseInt(item.getItem_id()));
                    }
                    break;
                }

                case 327:{//剧场跳转
                    // A theater_id of 0 skips the jump; otherwise both the theatre id and the
                    // detail id to open are passed.
                    if (item.getTheater_id() != 0){
                        ShortTheatreActivity.startWithItemAndCurrent(mContext,item.getTheater_id(),item.getTheater_detail_id());
                    }
                    break;
                }

                case 103:{
                    HomeBean homeBean = new HomeBean(item.getId(),104);
                    HomeDetailActivity.startDetailWithCommentFlag(mContext, homeBean, false);
                    break;
                }

                case 101:{
                    VideoCourseActivity.start(mContext,item.getItem_id(), 101);
                    break;
                }
                case 100:{
                    VideoCourseActivity.start(mContext,item.getItem_id(),100);
                    break;
                }

                case 16:{

                    break;
                }

                case 104:{

                    break;
                }

                default: {
                    HomeDetailActivity.startDetailWithCommentFlag(mContext, item, false);
                    break;
                }
            }
        });

        // The more icon is set visible on each bind. Its tap opens the full share popup with the
        // collect and lose-interest actions.
        if (helper.getView(R.id.ic_user_move) != null) {
            helper.getView(R.id.ic_user_move).setVisibility(View.VISIBLE);
        }

        // Reapplies the read color for beans already tapped. Nothing here resets the color for
        // beans not yet read.
        if (helper.getView(R.id.tv_content) != null && helper.getView(R.id.tv_content) instanceof ExpandableTextView) {
            if (item.isLook()) {
                ((ExpandableTextView) helper.getView(R.id.tv_content)).setTextColor(ContextCompat.getColor(mContext, R.color.def_desc_color));
            }
        }

        if (helper.getView(R.id.ic_user_move) != null) {
            helper.getView(R.id.ic_user_move).setOnClickListener(v -> {
                if (item.getStatus() == -10) {
                    ToastUtil.showBottomToast(mContext.getString(R.string.news_not_err));
                    return;
                }
                showShare(item, false);
            });
        }

        // Like tap: status -10 shows a toast, logged-out users go to login, and anything else
        // updates the count and icon at once and then sends the request.
        if (helper.getView(R.id.tv_praise) != null) {
            TextView likeTextView = (TextView) helper.getView(R.id.tv_praise);
            likeTextView.setOnClickListener(v -> {
                if (item.getStatus() == -10) {
                    ToastUtil.showBottomToast(mContext.getString(R.string.news_not_err));
                    return;
                }
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(mContext);
                    return;
                }
                EventReporter.trackEvent(mContext, TrackEvent.list_praise_click);
                // The count and icon switch right away, based on the current is_praise. is_praise
                // itself flips only in PraiseResponseListener on code 200. Example: is_praise 0
                // with count 9 shows 10 and the praised icon, then calls onPraise, and success
                // sets is_praise to 1.
                if (item.getIs_praise() == 0) {
                    item.setPraise_count(item.getPraise_count() + 1);
                    likeTextView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_list_praise), null, null, null);
                    likeTextView.setTextColor(mContext.getResources().getColor(R.color.item_praise_text_color));
                } else {
                    // Unliking never goes below zero, so a count of 0 stays 0.
                    item.setPraise_count(item.getPraise_count() - 1 < 0 ? 0 : item.getPraise_count() - 1);
                    likeTextView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_list_un_priase), null, null, null);
                    likeTextView.setTextColor(mContext.getResources().getColor(R.color.tag_text_color));
                }
                // A count of zero is shown as empty text rather than 0.
                likeTextView.setText(item.getPraise_count() == 0 ? "" : StringUtils.formatCount(mContext, item.getPraise_count()));
                // Still reads the is_praise from before the tap, so 1 sends unpraise and 0 sends
                // praise.
                if (item.getIs_praise() == 1) {//取消点赞
                    QuickApi.ins().onUnPraise(mContext, item.getItem_id(), new PraiseResponseListener(item));
                } else {//点赞
                    QuickApi.ins().onPraise(mContext, item.getItem_id(), item.getScene_id(), item.getRequest_id(), new PraiseResponseListener(item));
                }
            });
        }

        // Opens the reduced popup: isBasicShare true hides the share layout and skips the dislike
        // listener.
        if (helper.getView(R.id.tv_share) != null) {
            helper.getView(R.id.tv_share).setOnClickListener(v -> {
                if (item.getStatus() == -10) {
                    ToastUtil.showBottomToast(mContext.getString(R.string.news_not_err));
                    return;
                }
                EventReporter.trackEvent(mContext, TrackEvent.list_share_click);
                showShare(item, true);
            });
        }

        // The avatar and name taps open the author's page with no status check.
        if (helper.getView(R.id.iv_author) != null) {
            helper.getView(R.id.iv_author).setOnClickListener(v -> {
                PersonalHomePageActivity.startPage(mContext, item.getUid());
            });
        }

        if (helper.getView(R.id.tv_author) != null) {
            helper.getView(R.id.tv_author).setOnClickListener(v -> {
                PersonalHomePageActivity.startPage(mContext, item.getUid());
            });
        }
    }

    /**
     * Finds the bean in mData by equals. Returns -1 for a null bean or empty data; used to drop
     * the row after the lose-interest dialog.
     */
    private int indexOfItem(HomeBean bean){
        if (bean == null || mData == null || mData.isEmpty()){
            return -1;
        }
        return mData.indexOf(bean);
    }

    public void setItemActionListener(OnItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    /**
     * SharePopup needs an Activity, so a non-Activity or null context, or a null bean, shows
     * nothing. With isBasicShare false, type 256 toggles is_collection between 0 and 1 on the bean
     * only. Type 260 opens HomeListLoseInterestDialog for the item.
     */
    private void showShare(HomeBean item, boolean isBasicShare) {
        if (mContext == null || !(mContext instanceof Activity) || item == null) {
            return;
        }
        SharePopup shareDialog = new SharePopup((Activity) mContext);
        ShareBean shareBean = ShareBean.ins().getHomeShareBean(item,sourceType);
        shareDialog.setShareBean(shareBean);
        if (isBasicShare) {
            shareDialog.hideShareLayout();
        } else {
            shareDialog.setDislikeListener(type -> {
                if (type == 256) {
                    item.setIs_collection(item.getIs_collection() == 0 ? 1 : 0);
                } else if (type == 260) {
                    HomeListLoseInterestDialog dialog = new HomeListLoseInterestDialog(mContext, item.getItem_id(), item.getScene_id(), item.getRequest_id(), item.getLabists(),item.getSource_name());
                    dialog.show();
                    // When the dialog reports back, the shared player is released and
                    // playingPosition is cleared if the player has a current item, whichever row
                    // that item is in. The bean's row is then removed.
                    dialog.setListener(() -> {
                        if (!StringUtils.isBlank(VideoPlayManager.getInstance().getCurrentItemId())
                                && VideoPlayManager.getInstance().hasPlayer()) {
                            playingPosition = -1;
                            VideoPlayManager.getInstance().release();
                        }
                        // indexOfItem gives -1 when the bean is no longer in mData, and that value
                        // is passed to remove unchanged.
                        HomeRecommendAdapter.this.remove(indexOfItem(item));
                    });
                }
            });
        }
        shareDialog.show();
        // Only beans with tag 301 get a media listener, attached after the popup is shown. It
        // toasts success and records a share vote.
        if (item.getTag() == 301) {
            shareDialog.setMediaListener(share_media -> {
                ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_success));
                recordShareVote(share_media, item);
            });
        }
    }

    // 记录活动的投票和分享
    private void recordShareVote(SHARE_MEDIA share_media, HomeBean item) {
        // Logged-out users record nothing. The platform maps to a share type code: WEIXIN_CIRCLE
        // 1, WEIXIN 2, QZONE 3, QQ 4, SINA 5, any other 0. The vote is sent with sub_tag and 0 as
        // the third argument.
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        if (item == null || mContext == null) {
            return;
        }
        int shareType = 0;
        switch (share_media) {
            case SINA:
                shareType = 5;
                break;
            case QZONE:
                shareType = 3;
                break;
            case QQ:
                shareType = 4;
                break;
            case WEIXIN:
                shareType = 2;
                break;
            case WEIXIN_CIRCLE:
                shareType = 1;
                break;
            default:
                break;
        }
        QuickApi.ins().addActivityVote(mContext, item.getItem_id(), item.getSub_tag(), 0, shareType, new SimpleOnResponseListener());
    }

    /**
     * Completes a like toggle. Code 200 flips is_praise; any other code shows the server message;
     * a null response does nothing. Only is_praise is touched here, since the click handler
     * already set the count and icon.
     */
    public class PraiseResponseListener extends SimpleOnResponseListener {
        private HomeBean bean;

        public PraiseResponseListener(HomeBean bean) {
            this.bean = bean;
        }

        @Override
        public void onPreRequest() {
            super.onPreRequest();
        }

        @Override
        public void onFailed() {
            // A failed request only dismisses the app-wide loading indicator.
            AppInitializer.getInstance().dismissLoading();
        }

        @Override
        public void onSuccess(BaseBean t) {
            if (t != null && t.getCode() == 200) {
                if (bean.getIs_praise() == 0) {
                    bean.setIs_praise(1);
                } else {
                    bean.setIs_praise(0);
                }
            } else if (t != null) {
                ToastUtil.showBottomToast(t.getMsg());
            }
        }
    }

    /**
     * On code 200, increments view_count by one and, if a view was given, shows it through the
     * video_play_num string and formatCount. Other codes show the server message.
     */
    public class PlayCountListener extends SimpleOnResponseListener {
        private HomeBean bean;
        private TextView countView;

        public PlayCountListener(HomeBean bean, TextView countView) {
            this.bean = bean;
            this.countView = countView;
        }

        @Override
        public void onSuccess(BaseBean t) {
            if (t != null && t.getCode() == 200) {
                bean.setView_count(bean.getView_count() + 1);
                if (countView != null) {
                    countView.setText(mContext.getString(R.string.video_play_num, StringUtils.formatCount(mContext, bean.getView_count())));
                }
            } else if (t != null) {
                ToastUtil.showBottomToast(t.getMsg());
            }
        }
    }

}
