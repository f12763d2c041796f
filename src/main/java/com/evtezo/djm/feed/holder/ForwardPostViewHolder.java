/*
 * Binds a HomeBean that forwards a post, showing at most one thumbnail instead of a grid. Like the
 * other forward holders, it runs ForwardViewHolder.bind unless hideBase is true, then builds the
 * @nickname-prefixed text and applies the keyword highlight. It sets what a tap on the forwarded
 * block does and switches corners and the action bar on the comment id. The thumbnail size is
 * fixed in the constructor and reused for every image load.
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
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @Description: 帖子转发 item
 */
public class ForwardPostViewHolder extends ForwardViewHolder {

    private ExpandableTextView forwardContent;
    private RoundedImageView forwardImage;
    private RoundLinearLayout rightLabel;
    private LinearLayout bottomActions;
    private int imageWidth;
    private int imageHeight;
    private boolean hideBase;

    public ForwardPostViewHolder(View itemView) {
        super(itemView);
        forwardContent = itemView.findViewById(R.id.tv_forward_content);
        forwardImage = itemView.findViewById(R.id.iv_forward_picture);
        rightLabel = itemView.findViewById(R.id.ll_right_label);
        bottomActions = itemView.findViewById(R.id.ll_bottom_action);

        // 104 by 73 dp converted to pixels once through the application context.
        imageWidth = ScreenUtils.dpToPx(AppInitializer.application, 104.0F);
        imageHeight = ScreenUtils.dpToPx(AppInitializer.application, 73.0F);
    }

    @Override
    public void bind(HomeBean bean, int position) {
        if (bean == null) return;
        if (!hideBase) {
            super.bind(bean, position);
        }

        // Prefixes the forwarded author's nickname as a mention, followed by the space string and
        // the post content.
        String content = "@" + bean.getUser_nick() + ":" + context.getString(R.string.space) + bean.getContent();
        forwardContent.setContent(content);

        // Only mention links are handled, and they open the forwarded author's page.
        forwardContent.setLinkClickListener((linkType, content1, link) -> {
            if (linkType == LinkType.MENTION_TYPE) {
                PersonalHomePageActivity.startPage(context, bean.getUid());
            }
        });

        // Exact keyword first, then lowercase, then uppercase; only the first form found is
        // wrapped as "[kw]()" and coloured with def_error_color.
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(content)) {
            String str = "";

            if (content.contains(keyword)) {//先精确匹配
                str = content.replace(keyword, "[" + keyword + "]()");
            } else if (content.contains(keyword.toLowerCase())) {//替换为小写
                str = content.replace(keyword.toLowerCase(), "[" + keyword.toLowerCase() + "]()");
            } else if (content.contains(keyword.toUpperCase())) {//替换为大写
                str = content.replace(keyword.toUpperCase(), "[" + keyword.toUpperCase() + "]()");
            }

            if (!TextUtils.isEmpty(str)) {
                forwardContent.setNeedSelf(true);
                forwardContent.setSelfTextColor(ContextCompat.getColor(context, R.color.def_error_color));
                forwardContent.setContent(str);
            }
        }

        // Only the first picture is shown, and its element is cast to CoverBean; the right label
        // appears and hides together with the image.
        if (bean.getPic_array().size() > 0) {
            forwardImage.setVisibility(View.VISIBLE);
            rightLabel.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadSizedImage(context, ((CoverBean) bean.getPic_array().get(0)).getFull_url(), 0, forwardImage, imageWidth, imageHeight);
        } else {
            forwardImage.setVisibility(View.GONE);
            rightLabel.setVisibility(View.GONE);
        }

        forwardLayout.setOnClickListener(v -> {
            // Status -10 shows a toast; otherwise the detail screen opens with item type 2 and the
            // comment flag false.
            if (bean.getStatus() == -10) {
                ToastUtil.showBottomToast(context.getString(R.string.news_not_err));
            } else {
                HomeDetailActivity.startDetailWithCommentFlag(context, new HomeBean(bean.getItem_id(), 2, bean.getScene_id(), bean.getRequest_id()), false);
            }
        });

        //有评论时调整转发区圆角并隐藏底部操作栏
        if (!TextUtils.isEmpty(bean.getCommentid())) {
            // With a comment id, the bottom corners round to 5 dp and the action bar hides;
            // otherwise both are reset, since the holder is reused.
            forwardLayout.getDelegate().setBottomLeftRadius((int) DeviceUtils.dpToPixel(context, 5));
            forwardLayout.getDelegate().setBottomRightRadius((int) DeviceUtils.dpToPixel(context, 5));
            bottomActions.setVisibility(View.GONE);
        } else {
            forwardLayout.getDelegate().setBottomLeftRadius(0);
            forwardLayout.getDelegate().setBottomRightRadius(0);
            bottomActions.setVisibility(View.VISIBLE);
        }
    }
}
