/*
 * Renders recommended HomeBean entries and opens the one the user taps. convert sizes the picture
 * box and sends each item to a binder by type: 3 to bindVideoItem, 2 to bindNewsItem, 5 to
 * bindImageItem and 103 to bindSmallPicItem. projectMode, set through setProjectMode, changes what
 * the two text lines show and whether the current activity is left after a tap. trackPrefix is
 * prepended to the click event name; if it is never set, it is concatenated as the text null.
 */
package com.evtezo.djm.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.CoverBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.mvp.ui.activity.LongVideoDetailActivity;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<HomeBean, RecommendAdapter.RecommendViewHolder> {

    /**
     * Read on every bind and every click. A change reaches rows already on screen only after they
     * are rebound, but clicks always use the current value.
     */
    private boolean projectMode;

    /**
     * Read at click time rather than bind time, so a change applies to the next tap on any row.
     */
    private String trackPrefix;

    public RecommendAdapter(@Nullable List<HomeBean> data) {
        super(R.layout.item_detail_recommend, data);
    }

    @Override
    protected void convert(RecommendViewHolder helper, HomeBean item) {
        if (item == null) {
            return;
        }

        // The icon is reset first, so only type 3 rows in project mode end up showing it; every
        // other type, including unknown ones, leaves it hidden.
        helper.playIcon.setVisibility(View.GONE);
        switch (item.getItem_type()) {
//            视频
            case 3:
                helper.playIcon.setVisibility((projectMode) ? View.VISIBLE : View.GONE);
                // Video pictures use dp_110 in project mode and the wider dp_128 outside it; every
                // other type uses dp_110.
                setPictureWidth(helper, mContext.getResources().getDimensionPixelSize((projectMode) ? R.dimen.dp_110 : R.dimen.dp_128));
                bindVideoItem(helper, item);
                break;
            case 2:
                setPictureWidth(helper, mContext.getResources().getDimensionPixelSize(R.dimen.dp_110));
                bindNewsItem(helper, item);
                break;
            case 5:
                setPictureWidth(helper, mContext.getResources().getDimensionPixelSize(R.dimen.dp_110));
                bindImageItem(helper, item);
                break;
            case 103:
                setPictureWidth(helper, mContext.getResources().getDimensionPixelSize(R.dimen.dp_110));
                bindSmallPicItem(helper, item);
                break;
        }

        // The event is tracked before the type check, so a tap on a row of any type is reported,
        // even one that opens nothing.
        helper.itemView.setOnClickListener(v -> {
            EventReporter.trackEventName(AppInitializer.application, trackPrefix + TrackEvent.recommend_click.name());
            switch (item.getItem_type()) {
                case 3:
//                    视频
                    LongVideoDetailActivity.start(mContext, item, false);
                    // Outside project mode, mContext is cast to Activity and finished after the
                    // launch, so mContext must be an Activity.
                    if (!projectMode) {
                        ((Activity) mContext).finish();
                    }
                    break;
                case 103:
                case 2:
                case 5:
                    HomeDetailActivity.startDetailWithCommentFlag(mContext, item, false);
                    // The non-video path leaves through onBackPressed rather than finish, so any
                    // back handling the activity defines also runs.
                    if (!projectMode) {
                        ((Activity) mContext).onBackPressed();
                    }
                    break;
            }
        });
    }

    /**
     * The picture box hides when cover_url is empty, but the load still runs with ic_def_course as
     * the placeholder. In project mode the duration is hidden and the two lines show view and
     * comment counts; otherwise they show the author's nickname and the view count.
     */
    private void bindVideoItem(RecommendViewHolder helper, HomeBean item) {
        if (item == null) {
            return;
        }

        helper.titleText.setText(item.getTitle());

        helper.pictureLayout.setVisibility((TextUtils.isEmpty(item.getCover_url())) ? View.GONE : View.VISIBLE);
        ImageLoader2.getInstance().loadImage(mContext, item.getCover_url(), R.drawable.ic_def_course, helper.pictureView);

        helper.durationText.setVisibility((projectMode || StringUtils.isBlank(item.getDuration())) ? View.GONE : View.VISIBLE);
        helper.durationText.setText(item.getDuration());
        helper.authorText.setText((projectMode) ? mContext.getString(R.string.detail_project_preview_num, item.getView_count()) : item.getUser_nick());
        helper.previewNumText.setText((projectMode) ? mContext.getString(R.string.detail_project_conment_num, item.getComment_count()) : String.format(mContext.getString(R.string.detail_video_preview_num), item.getView_count()));
    }

    /**
     * News rows never show a duration. The picture is the thumbnail of the first pic_array entry,
     * loaded through loadThumbnail, and an empty array hides the box.
     */
    private void bindNewsItem(RecommendViewHolder helper, HomeBean item) {
        if (item == null) {
            return;
        }

        helper.titleText.setText(item.getTitle());
        helper.durationText.setVisibility(View.GONE);
        if (item.getPic_array().size() > 0) {
            helper.pictureLayout.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadThumbnail(mContext, ((CoverBean) item.getPic_array().get(0)).getThumbnail(), 0, helper.pictureView);
        } else {
            helper.pictureLayout.setVisibility(View.GONE);
        }

        helper.authorText.setText((projectMode) ? mContext.getString(R.string.detail_project_preview_num, item.getView_count()) : item.getUser_nick());
        helper.previewNumText.setText((projectMode) ? mContext.getString(R.string.detail_project_conment_num, item.getComment_count()) : String.format(mContext.getString(R.string.detail_news_preview_num), item.getView_count()));
    }

    /**
     * Uses the same steps, fields and strings as bindNewsItem, so a type 5 row looks the same as a
     * type 2 row.
     */
    private void bindImageItem(RecommendViewHolder helper, HomeBean item) {
        if (item == null) {
            return;
        }

        helper.titleText.setText(item.getTitle());
        helper.durationText.setVisibility(View.GONE);
        if (item.getPic_array().size() > 0) {
            helper.pictureLayout.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadThumbnail(mContext, ((CoverBean) item.getPic_array().get(0)).getThumbnail(), 0, helper.pictureView);
        } else {
            helper.pictureLayout.setVisibility(View.GONE);
        }

        helper.authorText.setText((projectMode) ? mContext.getString(R.string.detail_project_preview_num, item.getView_count()) : item.getUser_nick());
        helper.previewNumText.setText((projectMode) ? mContext.getString(R.string.detail_project_conment_num, item.getComment_count()) : String.format(mContext.getString(R.string.detail_news_preview_num), item.getView_count()));
    }

    /**
     * Used for type 103 whatever projectMode is, so the lines always show view and comment counts.
     * durationText is hidden only in the branch that has a picture; when cover_small_pic is blank,
     * its visibility is left as it was.
     */
    private void bindSmallPicItem(RecommendViewHolder helper, HomeBean item) {
        if (item == null) {
            return;
        }

        helper.titleText.setText(item.getTitle());
        if (!StringUtils.isBlank(item.getCover_small_pic())) {
            helper.pictureLayout.setVisibility(View.VISIBLE);
            helper.durationText.setVisibility(View.GONE);
            ImageLoader2.getInstance().loadImage(mContext, item.getCover_small_pic(), 0, helper.pictureView);
        } else {
            helper.pictureLayout.setVisibility(View.GONE);
        }

        helper.authorText.setText((mContext.getString(R.string.detail_project_preview_num, item.getView_count())));
        helper.previewNumText.setText((mContext.getString(R.string.detail_project_conment_num, item.getComment_count())));
    }

    /**
     * Writes the width into the existing LayoutParams and sets them again so the next layout pass
     * uses it. pictureLayout must already have params.
     */
    private void setPictureWidth(RecommendViewHolder helper, int width) {
        ViewGroup.LayoutParams params = helper.pictureLayout.getLayoutParams();
        params.width = width;
        helper.pictureLayout.setLayoutParams(params);
    }

    public void setProjectMode(boolean projectMode) {
        this.projectMode = projectMode;
    }

    /**
     * Caches the children of item_detail_recommend. titleText is found by the id tv_content, and
     * durationText is a RoundTextView.
     */
    class RecommendViewHolder extends BaseViewHolder {
        RelativeLayout pictureLayout;
        RoundedImageView pictureView;
        ImageView playIcon;
        RoundTextView durationText;
        TextView titleText;
        TextView authorText;
        TextView previewNumText;

        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            pictureLayout = itemView.findViewById(R.id.rl_picture);
            pictureView = itemView.findViewById(R.id.iv_picture);
            playIcon = itemView.findViewById(R.id.iv_play);
            durationText = itemView.findViewById(R.id.rtv_duration);
            titleText = itemView.findViewById(R.id.tv_content);
            authorText = itemView.findViewById(R.id.tv_author);
            previewNumText = itemView.findViewById(R.id.tv_preview_num);
        }
    }

    public void setTrackPrefix(String trackPrefix) {
        this.trackPrefix = trackPrefix;
    }

}
