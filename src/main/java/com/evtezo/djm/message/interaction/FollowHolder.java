/*
 * Fills one interaction-list row saying that a user followed the viewer: avatar, nickname joined
 * with a follow phrase, an optional verified badge, the user tag, a relative time and a follow
 * button. The constructor looks up each view once. bind then runs for every bean the row shows, so
 * it sets or hides each view to clear what the previous bean left behind. The follow button gets a
 * FollowStateListener that writes taps back into the bean.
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
import com.evtezo.djm.widget.FollowButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class FollowHolder extends BaseViewHolder {
    private Context context;

    private RoundedImageView authorAvatar;// 作者头像
    private ImageView vlogoView;
    private TextView nickView;
    private TextView descView;
    private TextView timeView;

    private FollowButton followButton;


    public FollowHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();

        authorAvatar = itemView.findViewById(R.id.iv_author);
        vlogoView = itemView.findViewById(R.id.iv_vlogo);
        nickView = itemView.findViewById(R.id.tv_usernick);
        descView = itemView.findViewById(R.id.tv_desc);
        timeView = itemView.findViewById(R.id.tv_time);

        followButton = itemView.findViewById(R.id.tv_follow_type);
    }

    public void bind(MsgInteractionBean.ListBean bean) {
        ImageLoader2.getInstance().loadImage(context, bean.getUser_avatar(), authorAvatar);

        nickView.setText(bean.getUser_nick() + context.getResources().getString(R.string.message_interaction_follow));

        // v用户标识，描述
        if (bean.getUser_is_v() == 1) {
            // Only user_is_v == 1 shows the badge, with the icon picked by certify type. Any other
            // value hides it.
            vlogoView.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(bean.getUser_certify_type(), vlogoView, false);
        } else {
            vlogoView.setVisibility(View.GONE);
        }

        descView.setText(bean.getUser_tag());
        descView.setVisibility(StringUtils.isEmpty(bean.getUser_tag()) ? View.GONE : View.VISIBLE);

        // add_time is a decimal string of seconds, and multiplying by 1000 as a long gives
        // milliseconds, e.g. "1500" becomes 1500000. A null, empty or non-numeric value makes
        // parseLong throw NumberFormatException.
        timeView.setText(TimeUtil.formatTime(context, Long.parseLong(bean.getAdd_time()) * 1000));

        // setFollowing returns the button, so these calls chain. is_follow 1 means following. A
        // new listener on each bind ties taps to the bean bound now.
        followButton.setFollowing(bean.getIs_follow() == 1)
                .setUserId(String.valueOf(bean.getUid()))
                .setOnFollowStateListener(new FollowStateListener(this, bean));
    }
}
