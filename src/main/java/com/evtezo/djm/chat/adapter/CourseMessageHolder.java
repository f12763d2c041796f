/*
 * Binds a course-share chat message into a list row: sender avatar, optional timestamp, course
 * cover, title, discounted price and struck-through original price. Views are looked up once in
 * the constructor and reused on each bind. Images are reloaded only when their URL differs from
 * the one tagged on the view. Each bind installs fresh click listeners that carry the current
 * message, so a recycled row never opens the previous row's course or profile.
 */
package com.evtezo.djm.chat.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.image.ImageLoader;
import com.evtezo.djm.util.TimeUtil;
import com.evtezo.djm.mvp.model.entry.ChatCourseMessage;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class CourseMessageHolder extends BaseViewHolder {

    /**
     * Taken from the row view; the click listeners read it to launch screens.
     */
    protected Context context;
    //时间
    protected RoundTextView timeView;
    //头像
    protected RoundedImageView avatarView;
    //阅读标志
    protected ImageView statusView;
    //气泡布局
    protected RelativeLayout bubbleLayout;
    //封面
    protected RoundedImageView coverView;
    //标题
    protected TextView titleView;
    //折扣价
    protected TextView discountPriceView;
    //原价
    protected TextView originalPriceView;

    public CourseMessageHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        timeView = itemView.findViewById(R.id.tv_message_time);
        avatarView = itemView.findViewById(R.id.iv_avatar);
        statusView = itemView.findViewById(R.id.iv_status);
        bubbleLayout = itemView.findViewById(R.id.rl_bubble);
        coverView = itemView.findViewById(R.id.iv_picture);
        titleView = itemView.findViewById(R.id.tv_title);
        discountPriceView = itemView.findViewById(R.id.tv_dicount_price);
        originalPriceView = itemView.findViewById(R.id.tv_original_price);
    }

    public void bindCourse(ChatCourseMessage msg) {
        // A null message leaves the row showing whatever it was last bound to.
        if (msg == null) {
            return;
        }

        //设置头像
        if (avatarView.getTag(R.id.iv_avatar) == null || !msg.getAvatar().equals(avatarView.getTag(R.id.iv_avatar))) {
            // The URL is stored as a tag keyed by the view id, so rebinding the same avatar skips
            // a redundant load.
            avatarView.setTag(R.id.iv_avatar, msg.getAvatar());
            ImageLoader.getInstance().loadAvatar(context, msg.getAvatar(), avatarView);
        }
        //设置时间
        timeView.setText(TimeUtil.formatRelativeDayTime(context, msg.getMsgTime() * 1000L));
        // The time text is always set, with seconds converted to milliseconds (1700 becomes
        // 1700000), but it is shown only when the message asks for it.
        if (msg.isShowTime()) {
            timeView.setVisibility(View.VISIBLE);
        } else {
            timeView.setVisibility(View.GONE);
        }
        //头像点击事件
        avatarView.setOnClickListener(new CourseAvatarClickListener(this, msg));
        //标题
        titleView.setText(msg.getTitle());
        //封面图
        if (coverView.getTag(R.id.iv_picture) == null || !msg.getCover_url().equals(coverView.getTag(R.id.iv_picture))) {
            coverView.setTag(R.id.iv_picture, msg.getCover_url());
            ImageLoader.getInstance().loadImage(context, msg.getCover_url(), 0, coverView);
        }
        //折扣价
        discountPriceView.setText(msg.getNow_price());
        //原价需要加删除线
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price is prefixed with the currency symbol string; the discounted price is
        // shown as given.
        originalPriceView.setText(context.getString(R.string.price_symbol_ch) + msg.getOriginal_price());
        //条目点击事件
        bubbleLayout.setOnClickListener(new CourseClickListener(this, msg));

    }


}
