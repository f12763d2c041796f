/*
 * Handles the server's reply to a ban or unban request made through a LiveInfoPresenter. The
 * outcome is reported by toast. On success, the room id, user id, ban type and reason are also
 * passed to the presenter's view, cast to LiveUserContract.LiveUserView.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.LiveUserContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LiveBanSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {

    /**
     * banType 1 selects the banned message, and any other value selects the cancelled message. The
     * value goes to the view unchanged.
     */
    final int banType;
    final int roomId;
    final int userId;
    final String banReason;
    final LiveInfoPresenter presenter;

    LiveBanSubscriber(LiveInfoPresenter presenter, RxErrorHandler rxErrorHandler, int banType, int roomId, int userId, String banReason) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.banType = banType;
        this.roomId = roomId;
        this.userId = userId;
        this.banReason = banReason;
    }

    @Override
    public void onError(Throwable t) {
        // The network-error toast is shown before the RxErrorHandler receives the error. The view
        // is not updated on error.
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<JsonObject> data) {
        // Only code 200 counts as success. Any other code shows the server's own message instead.
        // data itself is not null-checked. roomId and userId reach the view as strings, so 12
        // becomes "12".
        if (data.getCode() == 200) {
            ToastUtil.showBottomToast(presenter.application.getString(banType == 1 ? R.string.live_banned1 : R.string.live_cancel_banned));
            ((LiveUserContract.LiveUserView) presenter.mRootView).showCoinMessage(String.valueOf(roomId), String.valueOf(userId), banType, banReason);
        } else {
            ToastUtil.showBottomToast(data.getMsg());
        }
    }
}
