/*
 * Lists the analytics event ids used with EventReporter. The enum overloads report each constant's
 * name() unchanged, so renaming a constant changes the id that appears in the analytics data, and
 * existing history under the old name no longer matches. Spelling such as "dyanmic" or
 * "otification" is part of the id and must stay as written for continuity.
 */
package com.evtezo.djm.app.analytics;

public enum TrackEvent {
    splash_ad,
    banner_click,
    main_activity,
    main_bt_ad,
    main_channel_click,
    main_channel_change,
    main_tab_click,
    main_tab_post_click,
    list_comment_click,
    list_praise_click,
    list_follow_click,
    list_share_click,
    main_post_dyanmic,
    main_post_article,
    main_post_small_video,
    main_post_long_video,
    main_post_live,
    search_click,
    video_channel_click,
    video_channel_change,
    video_list_play_click,
    video_list_comment_click,
    video_list_more_click,
    video_list_follow_click,
    scan_click,
    live_click,
    mine_collect_click,
    mine_comment_click,
    mine_like_click,
    mine_history_click,
    mine_order_click,
    mine_private_letter_click,
    mine_message_otification_click,
    mine_release_click,
    mine_wallet_click,
    mine_install_click,
    mine_feedback_click,
    collect_image_text_click,
    collect_article_click,
    collect_small_video_click,
    collect_video_click,
    collect_curriculum_click,
    comment_image_text_click,
    comment_article_click,
    comment_small_video_click,
    comment_video_click,
    comment_curriculum_click,
    like_image_text_click,
    like_article_click,
    like_small_video_click,
    like_video_click,
    history_image_text_click,
    history_article_click,
    history_small_video_click,
    history_video_click,
    history_curriculum_click,
    /**
     * These constants end in an underscore, and the enum overloads send them with the underscore
     * intact.
     */
    videodetailspagel_,
    newsdetailspagel_,
    specialdetailspagel_,
    smallvideo_,
    imagetext_,
    screen_click,
    videoend_replay_click,
    follow_click,
    comment_click,
    comments_click,
    collect_click,
    like_click,
    recommend_click,
    forward_list_click,
    comment_list_click,
    like_list_click,
    top_right_corner_click,
    share_click,

    /**
     * Video advertising events; each comment names the ad placement or control that the event
     * refers to.
     */
    video_ad_bef,            //视频开始前广告
    video_ad_aft,           //视频结束后广告
    video_ad_pause,                  //暂停广告
    video_ad_play_icon,         //广告浮层播放按钮
    video_ad_play_down,//广告下载按钮
    /**
     * Ad view and click statistics are sent as two separate ids, not as one event with a
     * parameter.
     */
    advert_statistics_view,//广告统计观看量
    advert_statistics_click,//广告统计点击量

    /**
     * A general page event; with trackEventWithParam a parameter can tell pages apart under this
     * one id.
     */
    page_view,





}
