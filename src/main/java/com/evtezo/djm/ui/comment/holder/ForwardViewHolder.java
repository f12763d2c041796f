/*
 * Binds one entry of a forward list: avatar, nickname, an optional user tag, the certification
 * badge, the forward text and the time. It then attaches click listeners that open either the
 * forwarder's home page or the forwarded item's detail page. bind must run on each reuse of the
 * holder, because it sets every view and replaces each listener.
 */
package com.evtezo.djm.ui.comment.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader;
import com.evtezo.djm.mvp.model.entry.DetailForwardBean;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.TimeUtil;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 转发列表
 */
public class ForwardViewHolder extends BaseViewHolder {

    /**
     * Package-private so the forward listeners can start activities with it.
     */
    Context context;

    private RoundedImageView avatarView; // 头像
    private ImageView vipLogoView; // 认证标识
    private TextView nickView; // 昵称
    private TextView userTagView; // 个人备注
    private TextView forwardView; // 转发内容
    private TextView forwardTimeView; // 转发时间

    public ForwardViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        avatarView = (RoundedImageView) itemView.findViewById(R.id.iv_avatar);
        vipLogoView = (ImageView) itemView.findViewById(R.id.iv_vlogo);
        nickView = (TextView) itemView.findViewById(R.id.tv_nick);
        userTagView = (TextView) itemView.findViewById(R.id.tv_user_tag);
        forwardView = (TextView) itemView.findViewById(R.id.tv_forward);
        forwardTimeView = (TextView) itemView.findViewById(R.id.tv_forward_time);
    }

    public void bind(DetailForwardBean forwardBean) {
        // A null entry returns before anything changes, so the row keeps showing whatever it
        // showed before.
        if (forwardBean == null) return;
        ImageLoader.getInstance().loadImage(context, forwardBean.getUser_avatar(), avatarView);
        nickView.setText(forwardBean.getUser_nick());
        // An empty or null tag hides the tag view instead of showing blank text.
        if (TextUtils.isEmpty(forwardBean.getUser_tag())) {
            userTagView.setVisibility(View.GONE);
        } else {
            userTagView.setVisibility(View.VISIBLE);
            userTagView.setText(forwardBean.getUser_tag());
        }
        // Only user_is_v equal to 1 shows the badge, whose icon UserSession picks from the certify
        // type.
        if (forwardBean.getUser_is_v() == 1) {
            vipLogoView.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(forwardBean.getUser_certify_type(), vipLogoView, false);
        } else {
            vipLogoView.setVisibility(View.GONE);
        }
        // A blank forward text falls back to a fixed string resource so the row never shows empty.
        // StringUtils.isBlank decides what counts as blank.
        forwardView.setText(StringUtils.isBlank(forwardBean.getContent()) ? AppInitializer.getString(R.string.message_interaction_forward) : forwardBean.getContent());
        // The long literal keeps the times-1000 scaling in long arithmetic, so a value such as
        // 1,700,000,000 yields 1,700,000,000,000 without int overflow.
        forwardTimeView.setText(TimeUtil.formatRecentTime(context, forwardBean.getAdd_time() * 1000L));

        // Tapping the text opens the forwarded item, while the nickname and the avatar both lead
        // to the forwarder's page.
        forwardView.setOnClickListener(new ForwardDetailClickListener(this, forwardBean));
        nickView.setOnClickListener(new ForwardUserClickListener(this, forwardBean));
        avatarView.setOnClickListener(new ForwardAvatarClickListener(this, forwardBean));
    }
}
