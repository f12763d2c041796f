/*
 * Handles a vote response for a ShareDialog: on code 200 it reads vote_count and shows or updates
 * the dialog's shared VotePopup at the anchor view, and may show a first-vote bonus; other codes
 * and request failures end in a bottom toast. The popup reference lives on the owner and is
 * cleared by VoteDismissListener, so each success either reuses or creates it.
 */
package com.evtezo.djm.util;

import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.ui.view.popup.VotePopup;

import com.google.gson.JsonObject;

class VoteResponseListener extends SimpleOnResponseListener {

    final View anchor;
    final ShareDialog owner;
    final ShareDialog.ShareCallback callback;

    VoteResponseListener(ShareDialog owner, View anchor, ShareDialog.ShareCallback callback) {
        this.owner = owner;
        this.anchor = anchor;
        this.callback = callback;
    }

    @Override
    public void onFailed() {
        super.onFailed();
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.detail_vote_failed));
    }

    @Override
    public void onSuccess(BaseBean bean) {
        super.onSuccess(bean);
        if (bean.getCode() == 200) {
            JsonObject data = (JsonObject) bean.getData();
            // Missing data or vote_count ends the call with no popup and no toast.
            if (data == null)
                return;

            JsonObject voteCount = data.getAsJsonObject("vote_count");
            if (voteCount == null)
                return;
            // Absent keys leave first and isVote at 0 and firstBonus at 0.00.
            int first = 0, isVote = 0;
            if (voteCount.has("first")) {
                first = voteCount.get("first").getAsInt();
            }
            if (voteCount.has("is_vote")) {
                isVote = voteCount.get("is_vote").getAsInt();
            }
            double firstBonus = 0.00;
            if (voteCount.has("first_bonus")) {
                firstBonus = voteCount.get("first_bonus").getAsDouble();
            }
            if (owner.votePopup == null) {
                owner.votePopup = new VotePopup(owner.context, isVote);
            }
            // A popup already on screen only gets its vote state updated; otherwise it is shown at
            // the anchor.
            if (owner.votePopup.isShowing()) {
                owner.votePopup.updateVoteState(isVote);
            } else
                owner.votePopup.show(anchor);

            owner.votePopup.setOnDismissListener(new VoteDismissListener(this));
            if (first == 1) {
                owner.showFirstBonus(firstBonus);
            }
        } else {
            // Code 201 also tells the callback voting is unavailable; every non-200 code shows the
            // server message.
            if (bean.getCode() == 201 && callback != null) {
                callback.onVoteUnavailable();
            }
            ToastUtil.showBottomToast(bean.getMsg());
        }
    }
}
