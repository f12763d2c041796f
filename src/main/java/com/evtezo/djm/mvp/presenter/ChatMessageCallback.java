/*
 * Forwards the result of a message-list request from the messaging SDK to the chat view of a
 * ChatSinglePresenter, and does nothing when that presenter's mRootView is null.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.ChatContract;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

class ChatMessageCallback implements TIMValueCallBack<List<TIMMessage>> {

    final ChatSinglePresenter presenter;

    ChatMessageCallback(ChatSinglePresenter chatSinglePresenter) {
        this.presenter = chatSinglePresenter;
    }

    @Override
    public void onSuccess(List<TIMMessage> timMessages) {
        if (presenter.mRootView != null) {
            ((ChatContract.View2) presenter.mRootView).showMessages(timMessages);
        }
    }

    @Override
    public void onError(int i, String s) {
        // The error code and text are ignored; any failure only calls showLoading3 on the view.
        if (presenter.mRootView != null) {
            ((ChatContract.View2) presenter.mRootView).showLoading3();
        }
    }
}
