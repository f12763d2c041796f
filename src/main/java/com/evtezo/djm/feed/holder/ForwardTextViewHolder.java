/*
 * Fills the forwarded part of a feed card for a text forward with an optional first picture, on
 * top of what ForwardViewHolder binds. The forwarded text is built as "@nick:" plus a space string
 * plus the content, with mention clicks opening the item author's profile, and is then highlighted
 * for the search keyword. The first picture of pic_array loads at full 104 x 73 dp size. A click
 * on the forwarded area opens the detail page unless the status is -10. setSkipBaseBind must be
 * called before bind to skip the parent's binding.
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
import com.evtezo.djm.mvp.model.entry.CoverBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.expandtext.model.LinkType;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @describe 转发视图
 */
public class ForwardTextViewHolder extends ForwardViewHolder {

    private ExpandableTextView forwardContent;
    private RoundedImageView forwardPicture;
    private LinearLayout bottomAction;

    private int pictureWidth;
    private int pictureHeight;
    private boolean skipBaseBind;

    public ForwardTextViewHolder(View itemView) {
        super(itemView);

        forwardContent = itemView.findViewById(R.id.tv_forward_content);
        forwardPicture = itemView.findViewById(R.id.iv_forward_picture);
        bottomAction = itemView.findViewById(R.id.ll_bottom_action);

        // Full dp sizes, unlike the single-image forward holder, which halves them.
        pictureWidth = ScreenUtils.dpToPx(AppInitializer.application, 104f);
        pictureHeight = ScreenUtils.dpToPx(AppInitializer.application, 73f);
    }

    public void setSkipBaseBind(boolean skipBaseBind) {
        this.skipBaseBind = skipBaseBind;
    }

    @Override
    public void bind(HomeBean item, int position) {
        // A null item leaves the views showing the previous item.
        if (item == null) {
            return;
        }

        // Skipping leaves the parts bound by ForwardViewHolder untouched for this call.
        if (!skipBaseBind) {
            super.bind(item, position);
        }

        // For nick "Ann" and content "hi" this gives "@Ann:" + the space string + "hi". String
        // concatenation writes a null nick or content as the text "null".
        String content = "@" + item.getUser_nick() + ":" + context.getString(R.string.space) + item.getContent();
        forwardContent.setContent(content);
        // The lambda ignores the tapped text and target. Every mention opens item.getUid().
        forwardContent.setLinkClickListener((linkType, text, target) -> {
            if (linkType == LinkType.MENTION_TYPE)
                PersonalHomePageActivity.startPage(context, item.getUid());
        });

        // 搜索关键词
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(content)) {
            // content always has at least "@" and ":", so only the keyword check can stop this
            // block. Matches may fall inside the "@nick:" prefix as well as the body.
            String newKeyword = "";
            if (content.contains(keyword)) {
                newKeyword = content.replace(keyword, "[" + keyword + "]()");
            } else if (content.contains(keyword.toLowerCase())) {
                newKeyword = content.replace(keyword.toLowerCase(), "[" + keyword.toLowerCase() + "]()");
            } else if (content.contains(keyword.toUpperCase())) {
                newKeyword = content.replace(keyword.toUpperCase(), "[" + keyword.toUpperCase() + "]()");
            }

            // With no form of the keyword found, the plain content set above stays.
            if (!TextUtils.isEmpty(newKeyword)) {
                forwardContent.setNeedSelf(true);
                forwardContent.setSelfTextColor(ContextCompat.getColor(context, R.color.def_error_color));
                forwardContent.setContent(newKeyword);
            }
        }

        // Only the first picture is shown; an empty list clears any earlier image. A null list
        // would throw.
        if (item.getPic_array().size() > 0) {
            CoverBean coverBean = item.getPic_array().get(0);
            ImageLoader2.getInstance().loadCover(context, coverBean.getFull_url(), 0,
                    forwardPicture, pictureWidth, pictureHeight);
        } else {
            forwardPicture.setImageDrawable(null);
        }

        forwardLayout.setOnClickListener((v) -> {
            if (item.getStatus() == -10) {
                ToastUtil.showBottomToast(context.getString(R.string.news_not_err));
            } else {
                // The detail page gets a new HomeBean with the item id, 5, and the scene and
                // request ids carried over, plus a false comment flag.
                HomeDetailActivity.startDetailWithCommentFlag(context, new HomeBean(item.getItem_id(),
                        5, item.getScene_id(), item.getRequest_id()), false);
            }
        });

        // A comment id gives 5 dp of leading and trailing size and hides the bottom actions.
        // Otherwise both sizes are 0 and the actions show.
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
