/*
 * Fills the forwarded part of a feed card for a video forward, on top of what ForwardViewHolder
 * binds. The cover is sized 16:9 to the screen width minus horizontal paddings. The constructor
 * uses the list padding; setSkipBaseBind recomputes the size with the detail padding. bind builds
 * the "@nick:" text with mention clicks and keyword highlighting, loads the cover, and makes a
 * click on the forwarded area open the long-video page unless the status is -10. It also switches
 * spacing and the bottom bar on the comment id. context, keyword and forwardLayout come from the
 * parent class.
 */
package com.evtezo.djm.feed.holder;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jess.arms.utils.DeviceUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.LongVideoDetailActivity;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.expandtext.model.LinkType;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @describe 视屏转发视图
 */
public class ForwardVideoViewHolder2 extends ForwardViewHolder {

    private ExpandableTextView forwardContent;
    private RoundedImageView forwardCover;
    private RelativeLayout forwardVideoLayout;
    private RelativeLayout coverLayout;
    private LinearLayout bottomAction;

    /**
     * Set in the constructor and overwritten by setSkipBaseBind. They size both the cover and its
     * container and are the target size for the image load.
     */
    private int coverWidth;
    private int coverHeight;
    private boolean skipBaseBind;

    public ForwardVideoViewHolder2(View itemView) {
        super(itemView);

        forwardContent = itemView.findViewById(R.id.tv_forward_content);
        forwardCover = itemView.findViewById(R.id.iv_forward_video_cover);
        forwardVideoLayout = itemView.findViewById(R.id.rl_forward_video);
        coverLayout = itemView.findViewById(R.id.rl_video_cover);
        bottomAction = itemView.findViewById(R.id.ll_bottom_action);

        // Both float dimensions are doubled and summed before truncating to int, while rvX is
        // truncated on its own.
        int allX = (int) (context.getResources().getDimension(R.dimen.item_padding_left_right) * 2 +
                context.getResources().getDimension(R.dimen.rv_padding_left_right) * 2);
        int rvX = (int) (context.getResources().getDimension(R.dimen.rv_item_padding_left_right));
        // Screen width minus both sides of every padding. For example, 1080 - ((30*2 + 24*2) +
        // 12*2) = 1080 - 132 = 948 px.
        coverWidth = AppInitializer.getScreenWidth() - (allX + rvX * 2);
        // 948 * 9 / 16 = 533 px after integer truncation.
        coverHeight = coverWidth * 9 / 16;
        // The cast needs the cover's parent to be a RelativeLayout. The params are changed in
        // place and not handed back through setLayoutParams.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) forwardCover.getLayoutParams();
        params.width = coverWidth;
        params.height = coverHeight;
        forwardVideoLayout.getLayoutParams().width = coverWidth;
        forwardVideoLayout.getLayoutParams().height = coverHeight;
    }

    /**
     * The size is recomputed whether true or false is passed, always with
     * detail_padding_left_right instead of rv_padding_left_right. Calling it before bind means the
     * cover load below already uses the new size.
     */
    public void setSkipBaseBind(boolean skipBaseBind) {
        this.skipBaseBind = skipBaseBind;

        int allX = (int) (context.getResources().getDimension(R.dimen.item_padding_left_right) * 2 +
                context.getResources().getDimension(R.dimen.detail_padding_left_right) * 2);
        int rvX = (int) (context.getResources().getDimension(R.dimen.rv_item_padding_left_right));
        coverWidth = AppInitializer.getScreenWidth() - (allX + rvX * 2);
        coverHeight = coverWidth * 9 / 16;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) forwardCover.getLayoutParams();
        params.width = coverWidth;
        params.height = coverHeight;
        forwardVideoLayout.getLayoutParams().width = coverWidth;
        forwardVideoLayout.getLayoutParams().height = coverHeight;
    }

    /**
     * Unlike the other forward holders, the cover always loads, with no blank-URL check.
     */
    @Override
    public void bind(HomeBean item, int position) {
        if (item == null) {
            return;
        }

        if (!skipBaseBind) {
            super.bind(item, position);
        }

        String content = "@" + item.getUser_nick() + ":" + context.getString(R.string.space) + item.getContent();
        forwardContent.setContent(content);
        forwardContent.setLinkClickListener((linkType, text, target) -> {
            // Any mention opens item.getUid(); the tapped text and target are not used.
            if (linkType == LinkType.MENTION_TYPE)
                PersonalHomePageActivity.startPage(context, item.getUid());
        });

        // 搜索关键词
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(content)) {
            // Keyword pass: exact, then lowercase, then uppercase. Only the first form found is
            // wrapped as "[form]()" and shown in def_error_color. It can match inside the "@nick:"
            // prefix.
            String newKeyword = "";
            if (content.contains(keyword)) {
                newKeyword = content.replace(keyword, "[" + keyword + "]()");
            } else if (content.contains(keyword.toLowerCase())) {
                newKeyword = content.replace(keyword.toLowerCase(), "[" + keyword.toLowerCase() + "]()");
            } else if (content.contains(keyword.toUpperCase())) {
                newKeyword = content.replace(keyword.toUpperCase(), "[" + keyword.toUpperCase() + "]()");
            }

            // An empty result means no form matched, and the unhighlighted content stays.
            if (!TextUtils.isEmpty(newKeyword)) {
                forwardContent.setNeedSelf(true);
                forwardContent.setSelfTextColor(ContextCompat.getColor(context, R.color.def_error_color));
                forwardContent.setContent(newKeyword);
            }
        }

        ImageLoader2.getInstance().loadCover(context, item.getCover_url(), 0, forwardCover, coverWidth, coverHeight);

        forwardLayout.setOnClickListener((v) -> {
            if (item.getStatus() == -10) {
                ToastUtil.showBottomToast(context.getString(R.string.news_not_err));
            } else {
                // The long-video page gets a new HomeBean with the item id, 3, and the scene and
                // request ids, plus a false flag.
                LongVideoDetailActivity.start(context, new HomeBean(item.getItem_id(), 3,
                        item.getScene_id(), item.getRequest_id()), false);
            }
        });

        // A comment id gives 5 dp of leading and trailing size and hides the bottom actions.
        // Without one, both sizes are 0 and the actions show.
        if (!TextUtils.isEmpty(item.getCommentid())) {
            forwardLayout.getDelegate().setLeadingSize((int) DeviceUtils.dpToPixel(context, 5));
            forwardLayout.getDelegate().setTrailingSize((int) DeviceUtils.dpToPixel(context, 5));
            bottomAction.setVisibility(View.GONE);
        } else {
            forwardLayout.getDelegate().setLeadingSize(0);
            forwardLayout.getDelegate().setTrailingSize(0);
            bottomAction.setVisibility(View.VISIBLE);
        }
    }
}
