/*
 * Fills one interaction-list row saying that a user forwarded the viewer's item. The header
 * (avatar, nickname, verified badge, user tag and a time converted from seconds) follows the same
 * rules as the other interaction holders. The content line always shows a fixed forward phrase
 * rather than bean text. A preview area shows the item's picture when the bean has one and
 * otherwise its title, hiding the unused view.
 */
package com.evtezo.djm.message.interaction;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.MsgInteractionBean;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.TimeUtil;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ForwardHolder extends BaseViewHolder {
    private Context context;

    private RoundedImageView authorAvatar;// 作者头像
    private ImageView vlogoView;
    private TextView nickView;
    private TextView descView;
    private TextView timeView;

    private ImageView prePicView; // 封面图片
    private TextView preTitleView;

    private TextView contentView;
    private RoundTextView forwardNumView;

    public ForwardHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();

        authorAvatar = itemView.findViewById(R.id.iv_author);
        nickView = itemView.findViewById(R.id.tv_usernick);
        descView = itemView.findViewById(R.id.tv_desc);
        vlogoView = itemView.findViewById(R.id.iv_vlogo);
        timeView = itemView.findViewById(R.id.tv_time);

        prePicView = itemView.findViewById(R.id.iv_pre);
        preTitleView = itemView.findViewById(R.id.tv_pre);
        contentView = itemView.findViewById(R.id.tv_content);
        forwardNumView = itemView.findViewById(R.id.tv_forward_num);
    }

    public void bind(MsgInteractionBean.ListBean bean) {
        ImageLoader2.getInstance().loadImage(context, bean.getUser_avatar(), authorAvatar);

        nickView.setText(bean.getUser_nick());

        // v用户标识，描述
        if (bean.getUser_is_v() == 1) {
            // Only user_is_v == 1 shows the badge. Any other value sets it GONE, so a recycled row
            // never keeps an earlier badge.
            vlogoView.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(bean.getUser_certify_type(), vlogoView, false);
        } else {
            vlogoView.setVisibility(View.GONE);
        }

        descView.setText(bean.getUser_tag());

        // An empty tag removes the view with GONE, so it takes no space.
        descView.setVisibility(StringUtils.isEmpty(bean.getUser_tag()) ? View.GONE : View.VISIBLE);


        // 分享内容
        contentView.setText(context.getResources().getString(R.string.message_interaction_forward));

        // 时间
        timeView.setText(TimeUtil.formatTime(context, Long.parseLong(bean.getAdd_time()) * 1000));

        // Both branches set both visibilities because a recycled row may arrive showing either
        // one. For example, a bean with an empty pic and the title "Ep 1" shows only the text "Ep
        // 1".
        if (StringUtils.isEmpty(bean.getItem_pic())) {
            preTitleView.setText(bean.getItem_title());
            prePicView.setVisibility(View.GONE);
            preTitleView.setVisibility(View.VISIBLE);
        } else {
            // The placeholder shows until the picture loads. The title view keeps older text in
            // this branch, but it is hidden.
            ImageLoader2.getInstance().loadImageWithPlaceholder(context, bean.getItem_pic(), R.drawable.ic_def_cover_small, prePicView);
            prePicView.setVisibility(View.VISIBLE);
            preTitleView.setVisibility(View.GONE);
        }
    }
}
