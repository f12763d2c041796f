/*
 * Routes a tapped banner or splash entry to a screen according to its redirect way and redirect
 * type. Way 2 opens GeneralWebActivity with the bean's title, share fields and parameter. Way 3
 * opens LiveActivity for type "105". The Context variant also sends types "106" and "107" to
 * VideoCourseActivity. Every other combination does nothing, and the three static methods share no
 * state.
 */
package com.evtezo.djm.util;

import android.app.Activity;
import android.content.Context;

import com.evtezo.djm.mvp.model.entry.BannerBean;
import com.evtezo.djm.mvp.model.entry.UpdateBean;
import com.evtezo.djm.mvp.ui.activity.GeneralWebActivity;
import com.evtezo.djm.mvp.ui.activity.LiveActivity;
import com.evtezo.djm.mvp.ui.activity.VideoCourseActivity;

public class BannerRedirectHelper {

    /**
     * Under way 3 only type "105" leads anywhere; any other redirect type falls through to the
     * break and the tap is ignored.
     */
    public static void openBannerInActivity(Activity ac, BannerBean bean) {
        switch (bean.getRedirect_way()) {
            case 2:
                GeneralWebActivity.startWithShare(ac, bean.getTitle(), bean.getShare_title(), bean.getShare_content(), bean.getShare_image_url(), bean.getParameter(), true);
                break;
            case 3:
                // The blank check comes first so the equals call is never made on a null redirect
                // type.
                if (!StringUtils.isBlank(bean.getRedirect_type()) && bean.getRedirect_type().equals("105")) {
                    LiveActivity.start(ac, bean.getParameter(), 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same routing as openBannerInActivity, applied to splash entries, which expose the same
     * getters.
     */
    public static void openSplashRedirect(Activity ac, UpdateBean.SplashBean bean) {
        switch (bean.getRedirect_way()) {
            case 2:
                GeneralWebActivity.startWithShare(ac, bean.getTitle(), bean.getShare_title(), bean.getShare_content(), bean.getShare_image_url(), bean.getParameter(), true);
                break;
            case 3:
                if (!StringUtils.isBlank(bean.getRedirect_type()) && bean.getRedirect_type().equals("105")) {
                    LiveActivity.start(ac, bean.getParameter(), 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Takes a plain Context rather than an Activity and handles more video types than the other
     * two methods.
     */
    public static void openBannerInContext(Context ac, BannerBean bean) {
        switch (bean.getRedirect_way()) {
            case 2:
                GeneralWebActivity.startWithShare(ac, bean.getTitle(), bean.getShare_title(), bean.getShare_content(), bean.getShare_image_url(), bean.getParameter(), true);
                break;
            case 3:
                if (!StringUtils.isBlank(bean.getRedirect_type())) {
                    // The blank check above matters here because a switch on a null String throws
                    // NullPointerException.
                    switch (bean.getRedirect_type()) {
                        case "105":
                            LiveActivity.start(ac, bean.getParameter(), 0);
                            break;
                        case "106":
                            // Types "106" and "107" open the same activity with the same parameter
                            // and differ only in the third argument, 100 versus 101.
                            VideoCourseActivity.start(ac, bean.getParameter(), 100);
                            break;
                        case "107":
                            VideoCourseActivity.start(ac, bean.getParameter(), 101);
                            break;
                        default:
                    }
                }
                break;
            default:
                break;
        }
    }
}
