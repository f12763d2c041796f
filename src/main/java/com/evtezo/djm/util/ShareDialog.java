package com.evtezo.djm.util;

import android.content.Context;
import android.view.View;

import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.ui.dialog.VoteResultDialog;
import com.evtezo.djm.ui.view.popup.VotePopup;

/**
 * Votes for an item from a detail screen and shows the result: the vote popup at the anchor
 * (VoteResponseListener) and, on a user's first vote, the red packet result dialog.
 */
public class ShareDialog {

    /** Told when the server answers 201 (voting not open to this user now). */
    public interface ShareCallback {
        void onVoteUnavailable();
    }

    final Context context;
    VotePopup votePopup;

    public ShareDialog(Context context) {
        this.context = context;
    }

    public void vote(String itemId, int subTag, View anchor, ShareCallback callback) {
        // The popup and the first-vote dialog are driven from VoteResponseListener, which gets
        // this instance and the anchor.
        QuickApi.ins().activityVote(context, itemId, subTag, new VoteResponseListener(this, anchor, callback));
    }

    public void init(String itemId, int subTag, View anchor, ShareCallback callback) {
        vote(itemId, subTag, anchor, callback);
    }

    /**
     * bonus is passed straight to the dialog; the dialog needs a context that can show windows.
     */
    void showFirstBonus(double bonus) {
        new VoteResultDialog(context, bonus).show();
    }
}
