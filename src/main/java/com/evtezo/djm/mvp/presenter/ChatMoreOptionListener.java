/*
 * Reacts to the choice made in a one-to-one chat action sheet. Option 0 opens the report screen
 * for the chatted user. Option 1 deletes the C2C conversation and its local messages through the
 * Tencent IM SDK. Both options first need a logged-in session; without one, they close the sheet
 * and open the login screen. Any other option value does nothing.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.contract.ChatContract;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.mvp.ui.activity.ReportActivity;
import com.evtezo.djm.popup.ActionSheetDialog;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.ext.message.TIMManagerExt;

class ChatMoreOptionListener implements ActionSheetDialog.ChatOptionListener {
    final ChatSinglePresenter presenter;
    final ActionSheetDialog dialog;
    final UserBean user;

    ChatMoreOptionListener(ChatSinglePresenter presenter, ActionSheetDialog dialog, UserBean user) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.user = user;
    }

    @Override
    public void onOptionSelected(int option) {
        String roomId;
        // 0: report the user, 1: delete the conversation
        if (option == 0) {
            if (!UserSession.getInstance().isLoggedIn()) {
                this.dialog.dismiss();
                LoginActivity.start(((ChatContract.View2)this.presenter.mRootView).getActivity());
                return;
            }

            if (this.user == null) {
                return;
            }

            // No room is involved in this report, so an empty room id goes along with the user's
            // uid.
            roomId = "";
            ReportActivity.start(((ChatContract.View2)this.presenter.mRootView).getActivity(), 2, this.user.getUid(), roomId);
            this.dialog.dismiss();
        } else if (option == 1) {
            if (!UserSession.getInstance().isLoggedIn()) {
                this.dialog.dismiss();
                LoginActivity.start(((ChatContract.View2)this.presenter.mRootView).getActivity());
                return;
            }

            // Deleting needs the other user; with no user the dialog stays open.
            if (this.user == null) {
                return;
            }
            // The conversation is keyed by the other user's uid. hideLoading5 runs right after the
            // call and does not wait for any result of the delete.
            TIMManagerExt.getInstance().deleteConversationAndLocalMsgs(TIMConversationType.C2C, this.user.getUid());
            ((ChatContract.View2)this.presenter.mRootView).hideLoading5();
        }

    }
}
