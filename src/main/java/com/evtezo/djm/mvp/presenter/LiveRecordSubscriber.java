/*
 * Subscriber that loads a recorded live session for LivePresenter and converts it into the
 * LiveInfoBean that the live-room view already shows. On a 200 reply with data, it copies the
 * record fields and user fields into a new LiveInfoBean, adds the follow flag and passes the bean
 * to showLiveInfo. On an error, or on any other reply, it shows the live_err toast and closes the
 * view.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.LiveRoomContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.LiveInfoBean;
import com.evtezo.djm.mvp.model.entry.LiveRecordInfoBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LiveRecordSubscriber extends ErrorHandleSubscriber<BaseBean<LiveRecordInfoBean>> {
    final LivePresenter presenter;

    LiveRecordSubscriber ( LivePresenter presenter, RxErrorHandler handler ) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onError ( Throwable e ) {
        super.onError(e);
        ToastUtil.showCenterToast(AppInitializer.getString(R.string.live_err));
        ((LiveRoomContract.LiveRoomView) this.presenter.mRootView).killMyself();
    }

    @Override
    public void onNext ( BaseBean<LiveRecordInfoBean> bean ) {
        if ( bean.getCode() == 200 && bean.getData() != null ) {
            LiveRecordInfoBean data = bean.getData();
            LiveInfoBean info = new LiveInfoBean();
            // The record and user parts are each optional; when one is null, its fields are left
            // unset on the new bean.
            if ( data.getRecord() != null ) {
                info.setUid(data.getRecord().getUid());
                // The record's uid fills both uid and anchor_uid.
                info.setAnchor_uid(data.getRecord().getUid());
                info.setLive_title(data.getRecord().getLive_title());
                info.setLive_img(data.getRecord().getLive_img());
                // The record's video_url is stored in the video_domain field.
                info.setVideo_domain(data.getRecord().getVideo_url());
                info.setStatus(data.getRecord().getStatus());
            }

            if ( data.getUser() != null ) {
                info.setUser_nick(data.getUser().getUser_nick());
                info.setAvatar(data.getUser().getAvatar());
                // The user's tag_title is stored as user_tag.
                info.setUser_tag(data.getUser().getTag_title());
                info.setUser_is_v(data.getUser().getIs_v());
                info.setFans_count(data.getUser().getFans_count());
            }

            // The follow flag is copied even when the record or user part is missing;
            // bean.getData() is the same object as data.
            info.setIs_follow(bean.getData().getIsFollow());
            ((LiveRoomContract.LiveRoomView) this.presenter.mRootView).showLiveInfo(info);
        } else {
            ToastUtil.showCenterToast(AppInitializer.getString(R.string.live_err));
            ((LiveRoomContract.LiveRoomView) this.presenter.mRootView).killMyself();
        }

    }
}
