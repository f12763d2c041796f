/*
 * Binds a HomeBean that forwards a video. It runs ForwardViewHolder.bind unless hideBase is true,
 * then shows the forwarded content as plain text with the forwarded account name beside it. A
 * keyword match is highlighted through an HTML font tag instead of link markup. A cover thumbnail
 * is loaded when a cover URL exists, a tap on the forwarded block opens VideoCourseActivity, and
 * corners and the action bar depend on the comment id.
 */
package com.evtezo.djm.feed.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.DeviceUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.VideoCourseActivity;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @Description: 视频转发 item
 */
public class ForwardVideoViewHolder extends ForwardViewHolder {

    private TextView forwardText;
    private RoundedImageView forwardCover;
    private RoundLinearLayout labelLayout;
    private LinearLayout bottomActions;
    private TextView agencyName;
    private int coverWidth;
    private int coverHeight;
    private boolean hideBase;

    public ForwardVideoViewHolder(View itemView) {
        super(itemView);
        forwardText = itemView.findViewById(R.id.tv_forward_content);
        forwardCover = itemView.findViewById(R.id.iv_forward_picture);
        labelLayout = itemView.findViewById(R.id.ll_right_label);
        bottomActions = itemView.findViewById(R.id.ll_bottom_action);

        agencyName = itemView.findViewById(R.id.tv_forward_agency);

        // Half of 104 by 73 dp; if dpToPx returns 312 and 219, the requested cover size is 156 by
        // 109 after integer division.
        coverWidth = ScreenUtils.dpToPx(AppInitializer.application, 104.0F) / 2;
        coverHeight = ScreenUtils.dpToPx(AppInitializer.application, 73.0F) / 2;
    }

    @Override
    public void bind(HomeBean bean, int position) {
        if (bean == null) return;

        if (!hideBase) {
            super.bind(bean, position);
        }

        // The plain content is set first, so when no form of the keyword matches, the text stays
        // unhighlighted.
        String content = bean.getContent();
        forwardText.setText(bean.getContent());
        agencyName.setText(bean.getUser_nick());

        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(content)) {
            // Exact keyword first, then lowercase, then uppercase. Each occurrence of the first
            // form found is wrapped in a font tag whose colour attribute is the resource colour
            // int written out as text, and the result is then parsed with Html.fromHtml.
            if (content.contains(keyword)) {//先精确匹配
                forwardText.setText(Html.fromHtml(content.replace(keyword, "<font color='" + context.getResources().getColor(R.color.def_error_color) + "'>" + keyword + "</font>")));
            } else if (content.contains(keyword.toLowerCase())) {//替换为小写
                forwardText.setText(Html.fromHtml(content.replace(keyword.toLowerCase(), "<font color='" + context.getResources().getColor(R.color.def_error_color) + "'>" + keyword.toLowerCase() + "</font>")));
            } else if (content.contains(keyword.toUpperCase())) {//替换为大写
                forwardText.setText(Html.fromHtml(content.replace(keyword.toUpperCase(), "<font color='" + context.getResources().getColor(R.color.def_error_color) + "'>" + keyword.toUpperCase() + "</font>")));
            }
        }

        // A blank cover URL hides only the label layout; otherwise the cover is loaded at the
        // halved size.
        if (StringUtils.isBlank(bean.getCover_url())) {
            labelLayout.setVisibility(View.GONE);
        } else {
            labelLayout.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadSizedImage(context, bean.getCover_url(), 0, forwardCover, coverWidth, coverHeight);
        }

        forwardLayout.setOnClickListener(v -> {
            // Status -10 shows a toast; otherwise the course screen opens with the bean's item id
            // and item type.
            if (bean.getStatus() == -10) {
                ToastUtil.showBottomToast(context.getString(R.string.news_not_err));
            } else {
                VideoCourseActivity.start(context, bean.getItem_id(), bean.getItem_type());
            }
        });

        //有评论时调整转发区圆角并隐藏底部操作栏
        if (!TextUtils.isEmpty(bean.getCommentid())) {
            // With a comment id, the bottom corners round to 5 dp and the action bar hides;
            // otherwise the corners reset to 0 and the bar shows again for the recycled holder.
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
