/*
 * Handles the user actions raised by the live-room user info dialog for a LiveInfoFragment,
 * reading and writing that fragment's liveInfo, presenter and target fields. Every callback first
 * checks UserSession and sends logged-out users to LoginActivity instead of acting. Block toggling
 * opens an action sheet: its first item calls QuickApi to block or unblock, with the result
 * handled by separate response listener objects, and its second item opens ReportActivity.
 * Commenting stores the target on the fragment and sets the reply hint after a delay, while
 * banning goes through the LiveInfoPresenter.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.os.Handler;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.popup.ActionSheetDialog;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.presenter.LiveInfoPresenter;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.mvp.ui.activity.ReportActivity;
import com.evtezo.djm.mvp.ui.dialog.LiveUserInfoDialog;
import com.evtezo.djm.util.ToastUtil;

class LiveUserDialogListener implements LiveUserInfoDialog.OnUserActionListener {
    /**
     * Owning fragment; its liveInfo must already be loaded, because onComment, onBanUser and the
     * report item read it without a null check.
     */
    final LiveInfoFragment liveFragment;

    LiveUserDialogListener(LiveInfoFragment fragment) {
        this.liveFragment = fragment;
    }

    @Override
    public void onBlackToggled(String uid, boolean currentIsBlack) {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(liveFragment.getActivity());
            return;
        }
        ActionSheetDialog dialog = new ActionSheetDialog(liveFragment.getContext());
        // The first label depends on currentIsBlack, so position 0 means unblock when the uid is
        // already blocked and block otherwise; position 1 is always the report item.
        dialog.setItems(liveFragment.getString(currentIsBlack ? R.string.share_cancel_black : R.string.share_black), liveFragment.getString(R.string.share_report));
        dialog.showAt(liveFragment.getActivity().getWindow().getDecorView().getRootView());
        dialog.setOnItemClickListener(position -> {
            if (position == 0) {
                // Black / Cancel black.
                if (currentIsBlack) {
                    // Block and unblock act on the uid passed in.
                    QuickApi.ins().onCancelBlack(liveFragment.getActivity(), uid, new CancelBlackResponseListener(this, uid));
                } else {
                    QuickApi.ins().onBlack(liveFragment.getActivity(), uid, new BlackResponseListener(this, uid));
                }

                // The sheet closes as soon as the request is sent, without waiting for the
                // response listener.
                dialog.dismiss();
            } else if (position == 1) {
                ReportActivity.start(liveFragment.getActivity(), 2, liveFragment.liveInfo.getAnchor_uid(), "");
            }
        });
    }

    @Override
    public void onComment(String uid, String nickname) {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(liveFragment.getActivity());
            return;
        }
        // The room-wide ban is checked before the per-user ban, so when both flags are 1 only the
        // room-wide message shows.
        if (liveFragment.liveInfo.getBan_room() == 1) {
            ToastUtil.showBottomToast(liveFragment.getString(R.string.live_input_banspoke_all_hint));
            return;
        } else if (liveFragment.liveInfo.getBan_user() == 1) {
            ToastUtil.showBottomToast(liveFragment.getString(R.string.live_banspoke_tip));
            return;
        }
        // The uid and nickname are stored on the fragment so a later send is aimed at this user;
        // ReplyHintRunnable applies the hint 200 ms later through a Handler on the calling
        // thread's Looper.
        liveFragment.targetUid = uid;
        liveFragment.targetNickname = nickname;
        new Handler().postDelayed(new ReplyHintRunnable(this, nickname), 200L);
    }

    @Override
    public void onFollowChanged(boolean currentIsFollowd, String uid) {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(liveFragment.getActivity());
            return;
        }
        if (currentIsFollowd) {
            liveFragment.followUser(uid);
        } else {
            liveFragment.cancelFollowUser(uid);
        }
    }

    /**
     * Forwards the ban to the presenter with the room id from liveInfo and the caller's time,
     * identity and target uid; the cast requires the fragment's mPresenter to be a
     * LiveInfoPresenter.
     */
    @Override
    public void onBanUser(int time, int identity, String toUid) {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(liveFragment.getActivity());
            return;
        }
        ((LiveInfoPresenter) liveFragment.mPresenter).banUser(liveFragment.liveInfo.getRid(), time, identity, toUid);
    }
}
