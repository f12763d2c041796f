/*
 * Shows a bottom sheet with a live-room user's profile, counts and action buttons for follow,
 * homepage, comment, blacklist and ban. loadUser rebuilds the views and asks QuickApi for the
 * user's info with a response listener built with this dialog. bindUserInfo then fills the views
 * and chooses which buttons show by comparing the session uid, currentUid and the viewed uid.
 * Clicks do nothing until info is bound, and each action goes to the OnUserActionListener, which
 * is called without a null check. setRequestType and setCurrentUid are read by the request and by
 * bindUserInfo, so they belong before loadUser.
 */
package com.evtezo.djm.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.LiveInfoBean;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;
import com.makeramen.roundedimageview.RoundedImageView;

public class LiveUserInfoDialog extends BottomSheetDialog implements View.OnClickListener {
    private RoundedImageView avatarView;
    private TextView nameView;
    private TextView idView;
    private TextView descView;
    private TextView followCountView;
    private TextView fansCountView;
    private TextView sendTickerView;
    private TextView getTickerView;
    private TextView followButton;
    private TextView homepageView;
    private TextView commentView;
    private TextView banButton;
    private LinearLayout bottomLayout;
    private ImageView moveButton;
    private ImageView vipLogo;
    /**
     * Sent unchanged with the user-info request; it stays 0 until setRequestType is called.
     */
    private int requestType;
    /**
     * Compared in bindUserInfo with the session uid and the viewed uid to pick the button set.
     */
    private String currentUid;
    private String viewedUid;
    private LiveInfoBean userInfo;
    private FragmentActivity activity;

    public LiveUserInfoDialog(@NonNull Context context) {
        super(context);
        // The context has to be a FragmentActivity or this cast throws ClassCastException; the
        // activity is used for the request and for strings.
        activity = (FragmentActivity) context;
        initView();
    }

    private void requestUserInfo(String uid) {
        // Stored before the request so that the ban action and the later bindUserInfo work with
        // this uid.
        viewedUid = uid;
        QuickApi.ins()
                .onLiveUserinfo(activity, uid, requestType, new LiveUserInfoResponseListener(this));
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    @Override
    public void onClick(View v) {
        // Every button needs the bound info, so taps made before the response arrives are ignored.
        if (userInfo == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_follow:
                // Passes true when the user is not yet followed (is_follow 0), asking to follow.
                // The anchor uid is preferred over the plain uid when it is present.
                actionListener.onFollowChanged(userInfo.getIs_follow() == 0,
                        StringUtils.isBlank(userInfo.getAnchor_uid()) ? userInfo.getUid()
                                : userInfo.getAnchor_uid());
                break;
            case R.id.tv_homepager:
                dismiss();
                PersonalHomePageActivity.startPage(getContext(),
                        StringUtils.isBlank(userInfo.getAnchor_uid()) ? userInfo.getUid()
                                : userInfo.getAnchor_uid());
                break;
            case R.id.tv_comment:
                dismiss();
                actionListener.onComment(userInfo.getUid(), userInfo.getUser_nick());
                break;
            case R.id.ic_user_move:
                dismiss();
                // Passes the current blacklist state, true when is_black is 1.
                actionListener.onBlackToggled(viewedUid, userInfo.getIs_black() == 1);
                break;
            case R.id.tv_forbidden:
                dismiss();
                // Toggles the ban: a banned user (ban_user 1) sends 2 to lift it, anyone else
                // sends 1 to ban, matching the listener's note. Integer.valueOf throws
                // NumberFormatException when viewedUid is not numeric.
                actionListener.onBanUser(Integer.valueOf(viewedUid),
                        userInfo.getBan_user() == 1 ? 2 : 1, userInfo.getUser_nick());
                break;
            default:
                break;
        }
    }

    public void setCurrentUid(String uid) {
        currentUid = uid;
    }

    public void loadUser(String uid) {
        // Inflating a fresh layout replaces the previous user's views and click wiring before the
        // new request goes out.
        initView();
        requestUserInfo(uid);
    }

    void bindUserInfo(LiveInfoBean info) {
        userInfo = info;
        followCountView.setText(userInfo.getFollow_count() + "");
        fansCountView.setText(userInfo.getFans_count() + "");
        followButton.setText(
                getContext().getResources().getString(userInfo.getIs_follow() == 1 ? R.string.follow_yes : R.string.follow_no));
        followButton.setTextColor(
                getContext().getResources().getColor(userInfo.getIs_follow() == 1 ? R.color.def_desc_color : R.color.def_main_color_1));
        ImageLoader2.getInstance().loadImage(getContext(), userInfo.getAvatar(), avatarView);
        nameView.setText(userInfo.getUser_nick());
        // Shows the anchor uid when present, otherwise the plain uid, the same choice the follow
        // and homepage actions use.
        idView.setText("ID:" +
                (StringUtils.isBlank(userInfo.getAnchor_uid()) ? userInfo.getUid(): userInfo.getAnchor_uid()));
        if (StringUtils.isBlank(userInfo.getDescrible())) {
            descView.setVisibility(View.GONE);
        }
        descView.setText(userInfo.getDescrible());
        sendTickerView.setText(userInfo.getUse_coin() + "");
        getTickerView.setText(userInfo.getGet_coupon() + "");
        // Only users with user_is_v 1 get the certification icon, drawn for their certify type.
        if (info.getUser_is_v() == 1) {
            vipLogo.setVisibility(View.VISIBLE);
            UserSession.getInstance()
                    .setCertifyIcon(info.getUser_certify_type(), vipLogo, true);
        } else {
            vipLogo.setVisibility(View.GONE);
        }
        // The label offers to lift the ban when ban_user is 1 and to ban otherwise.
        banButton.setText(
                activity.getString(info.getBan_user() == 1 ? R.string.live_cancel_banned1 : R.string.live_banned));
        // There are four cases, checked in order. When currentUid is the session user and that
        // user views themselves, the bottom bar, ban and blacklist are hidden. When currentUid is
        // the session user and they view someone else, ban and blacklist show but the homepage
        // link is hidden. When the viewer looks at themselves under another currentUid, the bottom
        // bar and blacklist hide. Everyone else gets the bottom bar, blacklist and homepage but no
        // ban.
        if (UserSession.getInstance().getUid().equals(currentUid) && viewedUid.equals(currentUid)) {
            bottomLayout.setVisibility(View.GONE);
            banButton.setVisibility(View.GONE);
            banButton.setOnClickListener(null);
            moveButton.setVisibility(View.GONE);
            moveButton.setOnClickListener(null);
        } else if (UserSession.getInstance().getUid().equals(currentUid)) {
            bottomLayout.setVisibility(View.VISIBLE);
            banButton.setVisibility(View.VISIBLE);
            banButton.setOnClickListener(this);
            moveButton.setVisibility(View.VISIBLE);
            moveButton.setOnClickListener(this);
            homepageView.setVisibility(View.GONE);
            homepageView.setOnClickListener(null);
        } else if (viewedUid.equals(UserSession.getInstance().getUid())) {
            bottomLayout.setVisibility(View.GONE);
            moveButton.setVisibility(View.GONE);
            moveButton.setOnClickListener(null);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            banButton.setVisibility(View.GONE);
            banButton.setOnClickListener(null);
            moveButton.setVisibility(View.VISIBLE);
            moveButton.setOnClickListener(this);
            homepageView.setVisibility(View.VISIBLE);
            homepageView.setOnClickListener(this);
        }
    }

    @SuppressLint("ResourceAsColor")
    private void initView() {
        // Runs from the constructor and again from every loadUser, so it reassigns every view
        // field. The ban button gets no listener here and is wired only by bindUserInfo or
        // showBanButton.
        getWindow().setWindowAnimations(R.style.BottomAnimationStyle);
        View contentView = getLayoutInflater().inflate(R.layout.dialog_live_user_info, null);
        moveButton = contentView.findViewById(R.id.ic_user_move);
        vipLogo = contentView.findViewById(R.id.iv_vlogo);
        bottomLayout = contentView.findViewById(R.id.ll_live_user_info_bottom);
        banButton = contentView.findViewById(R.id.tv_forbidden);
        avatarView = contentView.findViewById(R.id.iv_live_avatar);
        nameView = contentView.findViewById(R.id.tv_username);
        idView = contentView.findViewById(R.id.tv_userid);
        descView = contentView.findViewById(R.id.tv_desc);
        commentView = contentView.findViewById(R.id.tv_comment);
        homepageView = contentView.findViewById(R.id.tv_homepager);
        followCountView = contentView.findViewById(R.id.tv_follow_num);
        getTickerView = contentView.findViewById(R.id.tv_getticker);
        sendTickerView = contentView.findViewById(R.id.tv_sendticker);
        followButton = contentView.findViewById(R.id.tv_follow);
        fansCountView = contentView.findViewById(R.id.tv_fans_num);
        homepageView.setOnClickListener(this);
        commentView.setOnClickListener(this);
        followButton.setOnClickListener(this);
        moveButton.setOnClickListener(this);
        setContentView(contentView);
        // The bottom sheet container belongs to the dialog's own layout and is looked up after
        // setContentView has installed the content.
        View bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(android.R.color.transparent);
    }

    /**
     * Shows and wires the ban button, though a later bindUserInfo may hide it again depending on
     * the uids.
     */
    public void showBanButton() {
        banButton.setVisibility(View.VISIBLE);
        banButton.setOnClickListener(this);
    }

    public void hideMoveButton() {
        moveButton.setVisibility(View.GONE);
        moveButton.setOnClickListener(null);
    }

    private OnUserActionListener actionListener;

    public void setActionListener(OnUserActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Updates the label and moves the local fan count by one so the sheet reflects the change
     * without reloading, e.g. 10 fans and isFollow true shows 11. It does nothing before info is
     * bound.
     */
    public void updateFollowState(boolean isFollow) {
        if (userInfo == null) {
            return;
        }
        followButton.setText(
                getContext().getResources().getString(isFollow ? R.string.follow_yes : R.string.follow_no));
        userInfo.setFans_count(
                isFollow ? userInfo.getFans_count() + 1 : userInfo.getFans_count() - 1);
        fansCountView.setText(userInfo.getFans_count() + "");
        userInfo.setIs_follow(isFollow ? 1 : 0);
    }

    /**
     * Receives the sheet's actions; uids are strings except in onBanUser, which takes the numeric
     * uid.
     */
    public interface OnUserActionListener {
        void onFollowChanged(boolean isFollow, String uid);

        void onComment(String uid, String nick);

        void onBlackToggled(String uid, boolean black);

        //1 禁言 2 解禁
        void onBanUser(int uid, int state, String nickName);
    }
}
