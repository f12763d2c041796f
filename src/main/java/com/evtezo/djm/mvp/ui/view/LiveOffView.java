/*
 * Fills a live-room info panel from a LiveInfoBean. setData formats the fan, viewer and coupon
 * counts, then branches on whether the anchor uid matches the signed-in user. The anchor sees
 * coupons and a button that calls onFinish, while anyone else sees tag and introduction and a
 * button that reports the anchor uid. The back arrow and the action button only forward to the
 * LiveOffListener, so clicks do nothing until one is set.
 */
package com.evtezo.djm.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.mvp.model.entry.LiveInfoBean;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class LiveOffView extends RelativeLayout {
    private ImageView backButton;
    private RoundedImageView avatar;
    private ImageView vipBadge;
    private TextView username;
    private TextView fansCount;
    private TextView fansUnit;
    private TextView lookCount;
    private TextView lookUnit;
    private TextView tagText;
    private TextView descText;
    private RoundTextView actionButton;
    private RelativeLayout ticketLayout;
    private TextView ticketCount;
    private TextView ticketUnit;
    /**
     * Read at click time by both the back arrow and the action button; null makes those clicks do
     * nothing.
     */
    private LiveOffListener listener;

    public LiveOffView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveOffView(Context context) {
        super(context);
    }

    public LiveOffView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        backButton = (ImageView) findViewById(R.id.iv_live_back);
        vipBadge = (ImageView) findViewById(R.id.iv_vlogo);
        avatar = (RoundedImageView) findViewById(R.id.iv_live_avatar);
        actionButton = (RoundTextView) findViewById(R.id.rt_button);
        username = (TextView) findViewById(R.id.tv_live_username);
        tagText = (TextView) findViewById(R.id.tv_live_tag);
        descText = (TextView) findViewById(R.id.tv_live_desc);
        lookCount = (TextView) findViewById(R.id.tv_look);
        lookUnit = (TextView) findViewById(R.id.tv_look_unit);
        fansCount = (TextView) findViewById(R.id.tv_fans);
        fansUnit = (TextView) findViewById(R.id.tv_fans_unit);
        ticketLayout = (RelativeLayout) findViewById(R.id.rl_ticket);
        ticketCount = (TextView) findViewById(R.id.tv_ticket);
        ticketUnit = (TextView) findViewById(R.id.tv_ticket_unit);

        // The back arrow always asks the listener to finish, whoever is viewing.
        backButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFinish();
            }
        });
    }

    public void setData(final LiveInfoBean data) {
        // A null bean is ignored and leaves the panel as it was.
        if (data == null) {
            return;
        }
        ImageLoader2.getInstance().loadImage(getContext(), data.getAvatar(), avatar);
        username.setText(data.getUser_nick());

        // 以w为单位
        if (data.getFans_count() > 10000) {
            // Counts above 10000 show in units of ten thousand with two decimals plus a unit
            // label, so 12345 becomes 1.23; exactly 10000 still shows as 10000 with the unit
            // hidden.
            fansCount.setText(String.format("%.2f", data.getFans_count() / 10000.0f));
            fansUnit.setVisibility(View.VISIBLE);
            fansUnit.setText(getResources().getString(R.string.unit_wan));
        } else {
            fansCount.setText("" + data.getFans_count());
            fansUnit.setVisibility(View.GONE);
        }

        // Viewer count follows the same threshold and format as the fan count.
        if (data.getUser_count() > 10000) {
            lookCount.setText(String.format("%.2f", data.getUser_count() / 10000.0f));
            lookUnit.setVisibility(View.VISIBLE);
            lookUnit.setText(getResources().getString(R.string.unit_wan));
        } else {
            lookCount.setText("" + data.getUser_count());
            lookUnit.setVisibility(View.GONE);
        }

        // The badge is changed only when is_v is 1, and UserSession picks the icon from the
        // certify type.
        if (data.getUser_is_v() == 1) {
            vipBadge.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(data.getUser_certify_type(),vipBadge,true);
        }

        // 主播自己，和其他人不同，看到的内容也不一样
        if (data.getAnchor_uid().equals(UserSession.getInstance().getUid())) {
            // The anchor uid must be non-null because equals is called on it. Coupons use the same
            // 10000 threshold, so 25000 shows as 2.50 with the unit.
            ticketCount.setVisibility(View.VISIBLE);
            if (data.getGet_coupon() > 10000) {
                ticketCount.setText(String.format("%.2f", data.getGet_coupon() / 10000.0f));
                ticketUnit.setVisibility(View.VISIBLE);
                ticketUnit.setText(getResources().getString(R.string.unit_wan));
            } else {
                ticketCount.setText(String.valueOf(data.getGet_coupon()));
                ticketUnit.setVisibility(View.GONE);
            }
        } else {
            ticketCount.setVisibility(View.GONE);
            ticketUnit.setVisibility(View.GONE);
        }

        // 本人直播的时候没有tag和简介显示
        if (data.getAnchor_uid().equals(UserSession.getInstance().getUid())) {
            // The anchor's own view drops tag and introduction, shows the coupon block, and its
            // button calls onFinish just like the back arrow.
            tagText.setVisibility(View.GONE);
            descText.setVisibility(View.GONE);
            ticketLayout.setVisibility(View.VISIBLE);

            actionButton.setText(getResources().getString(R.string.live_end_home));
            actionButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onFinish();
                }
            });
        } else {
            if (StringUtils.isBlank(data.getUser_tag()) && StringUtils.isBlank(data.getIntroduce())) {
                // 为空则隐藏
                tagText.setVisibility(View.GONE);
                descText.setVisibility(View.GONE);
            } else if (StringUtils.isBlank(data.getUser_tag()) || StringUtils.isBlank(data.getIntroduce())) {
                // When exactly one of the two is present, only descText is used: a tag is
                // formatted with the certify template, an introduction with the intros template,
                // and tagText stays hidden.
                tagText.setVisibility(View.GONE);
                descText.setVisibility(View.VISIBLE);

                String text = StringUtils.isBlank(data.getIntroduce())
                        ? String.format(getContext().getString(R.string.user_edit_certify), data.getUser_tag())
                        : String.format(getContext().getString(R.string.user_edit_intros), data.getIntroduce());
                descText.setText(text);
            } else {
                // When both are present, each goes to its own view with its own template.
                tagText.setVisibility(View.VISIBLE);
                descText.setVisibility(View.VISIBLE);

                tagText.setText(String.format(getContext().getString(R.string.user_edit_certify), data.getUser_tag()));
                descText.setText(String.format(getContext().getString(R.string.user_edit_intros), data.getIntroduce()));
            }
            // Viewers never see the coupon block, and their button passes the anchor uid to
            // onAnchorSelected.
            ticketLayout.setVisibility(View.GONE);

            actionButton.setText(getResources().getString(R.string.live_end_personal));
            actionButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAnchorSelected(data.getAnchor_uid());
                }
            });
        }
    }


    /**
     * Overloads View.setOnClickListener by parameter type rather than overriding it, so it
     * registers no View click listener and only stores the callback for the back arrow and the
     * action button.
     */
    public void setOnClickListener(LiveOffListener listener) {
        this.listener = listener;
    }

    public interface LiveOffListener {
        void onFinish();
        void onAnchorSelected(String uid);
    }
}
