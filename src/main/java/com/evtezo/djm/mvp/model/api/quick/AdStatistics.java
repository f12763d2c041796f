/*
 * Ad slot names reported to ad statistics, from splash to in-play.
 */
package com.evtezo.djm.mvp.model.api.quick;

//广告统计的广告位
public enum  AdStatistics {
    app_splash, app_home_layer,
    app_home_banner, app_qishi_guide,
    bef_play, aft_play,
    corner_in_play,pop_pay,pause_play
}
