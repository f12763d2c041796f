/*
 * Links the home banner area to its data. The model supplies a banner layer through adt and a red
 * notice through Notice. The view shows banners alone or with a red-packet bean, reacts to a
 * permission event and refreshes its red notice.
 */
package com.evtezo.djm.mvp.contract;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.app.event.GoSetPermissionEvent;
import com.evtezo.djm.mvp.model.entry.BannerBean;
import com.evtezo.djm.mvp.model.entry.BannerLayerBean;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.RedNoticeBean;
import com.evtezo.djm.mvp.model.entry.RedPackageBean;

import io.reactivex.Observable;

public interface HomeBannerContract {
    interface HomeBannerView extends IView {
        void showBanners(BannerBean bannerBean);

        void showBannersAndRedPacket(BannerBean bannerBean, RedPackageBean redPackageBean);

        /**
         * Exposes the hosting support-library FragmentActivity, so callers can reach an Activity
         * context through the view.
         */
        FragmentActivity getActivity();

        //消息通知
        void startPublish(int type);

        void onGoSetPermissionEvent(GoSetPermissionEvent event);

        void updateRedNotice();

    }

    interface HomeBannerModel extends IModel {
        Observable<BaseBean<BannerLayerBean>> adt();

        //消息通知
        Observable<BaseBean<RedNoticeBean>> Notice(String touserid, String params);
    }
}
