/*
 * Fills the forwarded part of a feed card whose forward shows a single small image, on top of the
 * shared parts bound by ForwardViewHolder. bind runs the parent's bind unless
 * setSkipBaseBind(true) was called first. It then sets the forwarded text, with profile opening on
 * mentions and keyword highlighting, and loads the thumbnail. It wires a click on the forwarded
 * area to the detail page and switches spacing and the bottom action bar on whether the item
 * carries a comment id. context, keyword and forwardLayout come from the parent class.
 */
package com.evtezo.djm.feed.holder;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.jess.arms.utils.DeviceUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.expandtext.model.LinkType;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @describe 单图转发视图
 */
public class ForwardImageViewHolder2 extends ForwardViewHolder {

    private ExpandableTextView forwardContent;
    private RoundedImageView forwardPicture;
    private LinearLayout bottomAction;

    /**
     * Half of 104 x 73 dp in pixels. At 3x density, 312 / 2 = 156 and 219 / 2 = 109 px. Used only
     * as the load target size.
     */
    private int pictureWidth;
    private int pictureHeight;
    /**
     * False by default, so the parent's bind runs unless the setter is called.
     */
    private boolean skipBaseBind;

    public ForwardImageViewHolder2(View itemView) {
        super(itemView);

        forwardContent = itemView.findViewById(R.id.tv_forward_content);
        forwardPicture = itemView.findViewById(R.id.iv_forward_picture);
        bottomAction = itemView.findViewById(R.id.ll_bottom_action);

        pictureWidth = ScreenUtils.dpToPx(AppInitializer.application, 104f) / 2;
        pictureHeight = ScreenUtils.dpToPx(AppInitializer.application, 73f) / 2;
    }

    /**
     * Takes effect only on later calls to bind; it does not rebind anything by itself.
     */
    public void setSkipBaseBind(boolean skipBaseBind) {
        this.skipBaseBind = skipBaseBind;
    }

    @Override
    public void bind(HomeBean item, int position) {
        if (item == null) {
            return;
        }

        if (!skipBaseBind) {
            super.bind(item, position);
        }

        // The content is set as it is, with no author prefix.
        forwardContent.setContent(item.getContent());
        // The lambda captures this item. Any mention link opens the profile of item.getUid(),
        // whatever mention text or target was tapped.
        forwardContent.setLinkClickListener((linkType, text, target) -> {
            if (linkType == LinkType.MENTION_TYPE)
                PersonalHomePageActivity.startPage(context, item.getUid());
        });

        // 搜索关键词
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(item.getContent())) {
            // Same keyword pass as the other holders: exact, then lowercase, then uppercase,
            // wrapping only the first form found in "[form]()". Here the highlight color is
            // def_error_color.
            String newKeyword = "";
            if (item.getContent().contains(keyword)) {
                newKeyword = item.getContent().replace(keyword, "[" + keyword + "]()");
            } else if (item.getContent().contains(keyword.toLowerCase())) {
                newKeyword = item.getContent().replace(keyword.toLowerCase(), "[" + keyword.toLowerCase() + "]()");
            } else if (item.getContent().contains(keyword.toUpperCase())) {
                newKeyword = item.getContent().replace(keyword.toUpperCase(), "[" + keyword.toUpperCase() + "]()");
            }

            if (!TextUtils.isEmpty(newKeyword)) {
                forwardContent.setNeedSelf(true);
                forwardContent.setSelfTextColor(ContextCompat.getColor(context, R.color.def_error_color));
                forwardContent.setContent(newKeyword);
            }
        }

        // A blank small-cover URL skips the load, leaving the image view as it is.
        if (!StringUtils.isBlank(item.getCover_small_pic())) {
            ImageLoader2.getInstance().loadCover(context, item.getCover_small_pic(), 0,
                    forwardPicture, pictureWidth, pictureHeight);
        }

        // Status -10 only shows a toast. Otherwise the detail page opens with a new HomeBean made
        // from the item id and 103, with the comment flag false.
        forwardLayout.setOnClickListener((v) -> {
            if (item.getStatus() == -10) {
                ToastUtil.showBottomToast(context.getString(R.string.news_not_err));
            } else {
                HomeDetailActivity.startDetailWithCommentFlag(context, new HomeBean(item.getItem_id(),
                        103), false);
            }
        });

        // A non-empty comment id gives the forwarded area 5 dp of leading and trailing size and
        // hides the bottom actions. Both branches set every value, so recycled views are reset.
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
