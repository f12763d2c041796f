/*
 * Fills one interaction-list row for a like on the viewer's item. It shows the liker's avatar,
 * nickname, verified badge, tag and a time converted from seconds, hides the content line and
 * shows a like icon. A preview of the liked item uses its picture when present and its title
 * otherwise. bind sets each view it uses on every call, because holders are reused across beans,
 * and it never touches the forward-count view found in the constructor.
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

public class PraiseHolder extends BaseViewHolder {
    private Context context;

    private RoundedImageView authorAvatar;// 作者头像
    private TextView nickView;
    private TextView descView;  // v用户描述
    private ImageView vlogoView;
    private TextView timeView;

    private ImageView prePicView; // 封面图片
    private TextView preTitleView; // 标题

    private TextView contentView; // 评论内容

    private ImageView praiseView; // 点赞

    private RoundTextView forwardNumView;

    public PraiseHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();

        authorAvatar = itemView.findViewById(R.id.iv_author);
        nickView = itemView.findViewById(R.id.tv_usernick);
        descView = itemView.findViewById(R.id.tv_desc);
        vlogoView = itemView.findViewById(R.id.iv_vlogo);
        timeView = itemView.findViewById(R.id.tv_time);

        prePicView = itemView.findViewById(R.id.iv_pre);
        praiseView = itemView.findViewById(R.id.iv_praise);
        preTitleView = itemView.findViewById(R.id.tv_pre);

        contentView = itemView.findViewById(R.id.tv_content);
        forwardNumView = itemView.findViewById(R.id.tv_forward_num);
    }

    public void bind(MsgInteractionBean.ListBean bean) {
        // The avatar has no placeholder, so the old image can stay visible until the new one
        // loads.
        ImageLoader2.getInstance().loadImage(context, bean.getUser_avatar(), authorAvatar);

        // 点赞不需要评论内容
        contentView.setVisibility(View.GONE);

        // v用户标识，描述
        if (bean.getUser_is_v() == 1) {
            // Only user_is_v == 1 shows the badge, with the icon chosen by certify type. Any other
            // value sets it GONE.
            vlogoView.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(bean.getUser_certify_type(), vlogoView, false);
        } else {
            vlogoView.setVisibility(View.GONE);
        }
        // The icon is set visible on every bind, so the layout's default visibility for it has no
        // effect on bound rows.
        praiseView.setVisibility(View.VISIBLE);

        nickView.setText(bean.getUser_nick());


        // 用户标签显示
        descView.setVisibility(StringUtils.isEmpty(bean.getUser_tag()) ? View.GONE : View.VISIBLE);
        // Here visibility comes before the text, the reverse of the other holders. Both run within
        // one bind, so the result is the same.
        descView.setText(bean.getUser_tag());

        // 时间
        timeView.setText(TimeUtil.formatTime(context, Long.parseLong(bean.getAdd_time()) * 1000));

        // For example, an empty pic with the title "Ep 1" shows the text "Ep 1" and hides the
        // image. A non-empty pic loads with the small cover placeholder and hides the title.
        if (StringUtils.isEmpty(bean.getItem_pic())) {
            preTitleView.setText(bean.getItem_title());
            prePicView.setVisibility(View.GONE);
            preTitleView.setVisibility(View.VISIBLE);
        } else {
            ImageLoader2.getInstance().loadImageWithPlaceholder(context, bean.getItem_pic(), R.drawable.ic_def_cover_small, prePicView);
            prePicView.setVisibility(View.VISIBLE);
            preTitleView.setVisibility(View.GONE);
        }
    }
}
