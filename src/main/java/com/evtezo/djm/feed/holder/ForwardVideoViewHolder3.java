/*
 * Binds a forwarded short video into a feed row: the forward text with an @-mention of the author,
 * a 16:9 cover image, a duration badge, and a tap on the inherited forward layout that opens the
 * video player. bind first runs the parent's binding unless setSkipSuperBind(true) was called,
 * then overwrites the views this row owns, using the context, keyword and forwardLayout it
 * inherits. The cover size is computed once per holder from the screen width.
 */
package com.evtezo.djm.feed.holder;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.jess.arms.utils.DeviceUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;
import com.evtezo.djm.mvp.ui.activity.ShortVideoActivity;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.expandtext.model.LinkType;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ForwardVideoViewHolder3 extends ForwardViewHolder {
    
    private ExpandableTextView forwardContent; // 转发的信息内容
    private RoundedImageView coverView;
    private LinearLayout bottomBar; // 下部工具条
    private RoundTextView durationView; //短视频时长
    
    // 视频缩图的宽度
    private int coverWidth;
    // 视频缩图的高度
    private int coverHeight;
    
    /**
     * When true, bind leaves everything the parent class binds untouched and sets only this
     * class's views.
     */
    private boolean skipSuperBind;
    
    public ForwardVideoViewHolder3(View itemView) {
        super(itemView);
        forwardContent = itemView.findViewById(R.id.tv_forward_content);
        coverView = itemView.findViewById(R.id.iv_forward_video_cover);
        durationView = itemView.findViewById(R.id.rtv_duration);
        bottomBar = itemView.findViewById(R.id.ll_bottom_action);
        // The cover spans the screen width minus 52dp, at a 16:9 ratio. With a 1080px screen where
        // 52dp equals 156px, the width is 924 and the height is 924*9/16 = 519 after integer
        // division.
        coverWidth = AppInitializer.getScreenWidth() - ScreenUtils.dpToPx(context, 52);
        coverHeight = coverWidth * 9 / 16;
    }
    
    public void setSkipSuperBind(boolean skipSuperBind) {
        this.skipSuperBind = skipSuperBind;
    }
    
    @Override
    public void bind(final HomeBean item, int position) {
        if (item == null) {
            return;
        }
        
        if (!skipSuperBind) {
            super.bind(item, position);
        }
        
        // 短视频时长
        durationView.setVisibility(StringUtils.isBlank(item.getDescription()) ? View.GONE : View.VISIBLE);
        durationView.setText(item.getDescription());
        
        // 转发的内容
        String content = "@" + item.getUser_nick() + ":"+ context.getString(R.string.space) + item.getContent();
        forwardContent.setContent(content);
        // Any mention link opens the personal page of this item's author, whichever mention was
        // tapped.
        forwardContent.setLinkClickListener((type, content1, selfContent) -> {
            if (type == LinkType.MENTION_TYPE) {
                PersonalHomePageActivity.startPage(context, item.getUid());
            }
        });
    
        // Tries the keyword as typed, then lowercased, then uppercased, and wraps every occurrence
        // of the first form found as "[word]()". For example, keyword "Vlog" with content
        // containing "vlog" yields "[vlog]()". If no form matches, temp stays empty and the plain
        // content set above remains.
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(content)) {
            String temp = "";
            if (content.contains(keyword)) {
                temp = (content.replace(keyword, "[" + keyword + "]" + "()"));
            } else if (content.contains(keyword.toLowerCase())) {
                temp = (content.replace(keyword.toLowerCase(), "[" + keyword.toLowerCase() + "]" + "()"));
            } else if (content.contains(keyword.toUpperCase())) {
                temp = (content.replace(keyword.toUpperCase(), "[" + keyword.toUpperCase() + "]" + "()"));
            }
            if (!TextUtils.isEmpty(temp)) {
                // Self mode and the def_error_color color are set before the marked-up text is
                // passed in.
                forwardContent.setNeedSelf(true);
                forwardContent.setSelfTextColor(ContextCompat.getColor(context, R.color.def_error_color));
                forwardContent.setContent(temp);
            }
        }
        
        // 视频缩略图
        ImageLoader2.getInstance().loadImageSized(context,
            item.getCover_url(), 0, coverView, coverWidth, coverHeight);
    
        // The listener is replaced on each bind so that it captures the current item.
        forwardLayout.setOnClickListener(v -> {
            // Status -10 only shows a toast and opens nothing.
            if (item.getStatus() == -10) {
                ToastUtil.showBottomToast(context.getString(R.string.news_not_err));
                return;
            }
            // The player receives the cover view and a new HomeBean built from the item id, the
            // value 4, and the scene and request ids.
            ShortVideoActivity.startWithView(context, coverView,
                    new HomeBean(item.getItem_id(), 4, item.getScene_id(), item.getRequest_id()));
        });
        
        // With a comment id present, the bottom bar is hidden and the bottom corners are rounded
        // to 5dp instead. An item without one gets the bar and square bottom corners back.
        if (!TextUtils.isEmpty(item.getCommentid())) {
            forwardLayout.getDelegate().setBottomLeftCornerRadius((int) DeviceUtils.dpToPixel(context, 5));
            forwardLayout.getDelegate().setBottomRightCornerRadius((int) DeviceUtils.dpToPixel(context, 5));
            bottomBar.setVisibility(View.GONE);
        } else {
            forwardLayout.getDelegate().setBottomLeftCornerRadius(0);
            forwardLayout.getDelegate().setBottomRightCornerRadius(0);
            bottomBar.setVisibility(View.VISIBLE);
        }
    }
}
