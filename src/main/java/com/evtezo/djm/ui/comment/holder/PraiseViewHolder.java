/*
 * Binds one entry of a praise list: avatar, nickname, user tag, certification badge and an author
 * marker. It also attaches listeners that open the user's home page from the nickname or the
 * avatar. Each bind rewrites these views and replaces both listeners, so a reused holder never
 * keeps the previous user.
 */
package com.evtezo.djm.ui.comment.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader;
import com.evtezo.djm.mvp.model.entry.DetailPraiseBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 点赞列表
 */
public class PraiseViewHolder extends BaseViewHolder {

    Context context;

    private RoundedImageView avatarView; // 头像
    private ImageView vipLogoView; // 认证标识
    private TextView nickView; // 昵称
    private TextView userTagView; // 个人备注
    private TextView authorView; // 作者标识

    public PraiseViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        avatarView = (RoundedImageView) itemView.findViewById(R.id.iv_avatar);
        vipLogoView = (ImageView) itemView.findViewById(R.id.iv_vlogo);
        nickView = (TextView) itemView.findViewById(R.id.tv_nick);
        userTagView = (TextView) itemView.findViewById(R.id.tv_user_tag);
        authorView = (TextView) itemView.findViewById(R.id.tv_author);
    }

    public void bind(DetailPraiseBean praiseBean) {
        // A null entry returns before any view changes.
        if (praiseBean == null) return;
        ImageLoader.getInstance().loadImage(context, praiseBean.getAvatar(), avatarView);
        nickView.setText(praiseBean.getUser_nick());
        // The tag view is never hidden here. An empty tag simply leaves it blank.
        userTagView.setText(praiseBean.getUser_tag());
        // Only user_is_v equal to 1 shows the badge; any other value hides it.
        if (praiseBean.getUser_is_v() == 1) {
            vipLogoView.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(praiseBean.getUser_certify_type(), vipLogoView, false);
        } else {
            vipLogoView.setVisibility(View.GONE);
        }
        // The author marker shows only when getAnthor returns 1; any other value hides it.
        if (praiseBean.getAnthor() == 1) {
            authorView.setVisibility(View.VISIBLE);
        } else {
            authorView.setVisibility(View.GONE);
        }

        nickView.setOnClickListener(new PraiseUserClickListener(this, praiseBean));
        avatarView.setOnClickListener(new PraiseAvatarClickListener(this, praiseBean));
    }
}
