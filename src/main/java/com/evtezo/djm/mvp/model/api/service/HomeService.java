package com.evtezo.djm.mvp.model.api.service;

import com.evtezo.djm.mvp.model.entry.BannerLayerBean;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.DetailListBean;
import com.evtezo.djm.mvp.model.entry.DomainBean;
import com.evtezo.djm.mvp.model.entry.GuideAgeBean;
import com.evtezo.djm.mvp.model.entry.GuideListBean;
import com.evtezo.djm.mvp.model.entry.GuideTabBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeCategoryEntry;
import com.evtezo.djm.mvp.model.entry.HomeListBean;
import com.evtezo.djm.mvp.model.entry.LiveInfoBean;
import com.evtezo.djm.mvp.model.entry.LiveRecordInfoBean;
import com.evtezo.djm.mvp.model.entry.LiveUserBean;
import com.evtezo.djm.mvp.model.entry.MusicType;
import com.evtezo.djm.mvp.model.entry.MyBonus;
import com.evtezo.djm.mvp.model.entry.MyOrdersBean;
import com.evtezo.djm.mvp.model.entry.OrderEduBean;
import com.evtezo.djm.mvp.model.entry.ProjectInfoBean;
import com.evtezo.djm.mvp.model.entry.RedNoticeBean;
import com.evtezo.djm.mvp.model.entry.TagListBean;
import com.evtezo.djm.mvp.model.entry.TheatreDetailBean;
import com.evtezo.djm.mvp.model.entry.TheatreListbean;
import com.evtezo.djm.mvp.model.entry.TokenBean;
import com.evtezo.djm.mvp.model.entry.TranRecordListBean;
import com.evtezo.djm.mvp.model.entry.UpdateBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseDescBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseDetailBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseEvalBean;
import com.evtezo.djm.mvp.model.entry.VideoListBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Calls on the app's main server (the default base url): feed, details, comments, praise, collect,
 * follow, publishing, live rooms, courses, orders and upload tokens. Calls with arguments go as
 * form posts; calls without go as GET.
 */
public interface HomeService {

    /**
     * Fetches any address as a stream, for the downloader.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * Each call returns a cold Observable: no request is sent until it is subscribed, and every
     * subscription sends a new one.
     */
    @FormUrlEncoded
    @POST("ad/click")
    Observable<BaseBean<JsonObject>> adViewClick(@Field("id") int id, @Field("v_id") String v_id, @Field("device_id") String device_id, @Field("channel") String channel);

    /**
     * Every caller passes (item, type, the comment replied to or "0", the thread's first comment or
     * "0", the text, and two tracking ids); the reply path leaves the tracking ids empty.
     */
    @FormUrlEncoded
    @POST("comment/add")
    Observable<BaseBean<JsonObject>> addComment(@Field("target_id") String target_id, @Field("type") int type, @Field("reply_id") String reply_id, @Field("root_id") String root_id, @Field("content") String content, @Field("scene_id") String scene_id, @Field("request_id") String request_id);

    /**
     * Special-comment counterpart of comment/add: no type field and no tracking ids, only target,
     * reply, root and text.
     */
    @FormUrlEncoded
    @POST("comment/special/add")
    Observable<BaseBean<JsonObject>> addSpecialComment(@Field("target_id") String target_id, @Field("reply_id") String reply_id, @Field("root_id") String root_id, @Field("content") String content);

    /**
     * Takes no arguments, so it goes as a GET with an empty query.
     */
    @GET("ad/layer")
    Observable<BaseBean<BannerLayerBean>> adt();

    @FormUrlEncoded
    @POST("follow/cancel")
    Observable<BaseBean<JsonObject>> cancelFollow(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("tag/check")
    Observable<BaseBean<JsonObject>> checkTag(@Field("type") int type, @Field("file_id") int file_id, @Field("name") String name);

    @FormUrlEncoded
    @POST("comment/praise")
    Observable<BaseBean<JsonObject>> commentPraise(@Field("item_id") String item_id, @Field("commentid") String commentid, @Field("type") int type);

    @FormUrlEncoded
    @POST("comment/delete")
    Observable<BaseBean<JsonObject>> deleteComment(@Field("item_id") String item_id, @Field("commentid") String commentid);

    @FormUrlEncoded
    @POST("theatre/my/delete")
    Observable<BaseBean<JsonObject>> deleteMyTheatreList(@Field("type") int type, @Field("bid") String bid);

    @FormUrlEncoded
    @POST("comment/special/delete")
    Observable<BaseBean<JsonObject>> deleteProjectComment(@Field("item_id") String item_id, @Field("commentid") String commentid);

    @FormUrlEncoded
    @POST("article/edit")
    Observable<BaseBean<JsonObject>> editArticle(@Field("id") String id);

    /**
     * vest_id and open_id go with uid; cancelFollow sends uid alone.
     */
    @FormUrlEncoded
    @POST("follow/add")
    Observable<BaseBean<JsonObject>> follow(@Field("uid") String uid, @Field("vest_id") String vest_id, @Field("open_id") String open_id);

    @GET("article/category")
    Observable<BaseBean<HomeCategoryEntry>> getArticleCategory();

    @FormUrlEncoded
    @POST("banner/list")
    Observable<BaseBean<JsonObject>> getBannerList(@Field("position") String position);

    /**
     * Page-numbered with an explicit page_size; getReplyList pages by last_id instead.
     */
    @FormUrlEncoded
    @POST("comment/list")
    Observable<BaseBean<JsonObject>> getCommentList(@Field("id") String id, @Field("page") int page, @Field("page_size") int page_size);

    @GET("config/domain")
    Observable<BaseBean<DomainBean>> getDomain();

    /**
     * type goes as a String here, while getHomeList sends its type as an int.
     */
    @FormUrlEncoded
    @POST("feed/index")
    Observable<BaseBean<HomeListBean>> getFeedIndex(@Field("type") String type, @Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("forward/list")
    Observable<BaseBean<JsonObject>> getForwardList(@Field("id") String id, @Field("page") int page, @Field("page_size") int page_size);

    @GET("home/category")
    Observable<BaseBean<HomeCategoryEntry>> getHomeCategory();

    /**
     * min_time and min_id are longs, so values past Integer.MAX_VALUE are sent intact; they travel
     * in the same form as page and page_size.
     */
    @FormUrlEncoded
    @POST("home/list")
    Observable<BaseBean<HomeListBean>> getHomeList(@Field("type") int type, @Field("ary") int ary, @Field("page") int page, @Field("page_size") int page_size, @Field("min_time") long min_time, @Field("min_id") long min_id, @Field("preload_page") int preload_page);

    @GET("theatre/hot")
    Observable<BaseBean<TheatreListbean>> getHomeTheatreHotList();

    @FormUrlEncoded
    @POST("theatre/list")
    Observable<BaseBean<TheatreListbean>> getHomeTheatreList(@Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("video/list")
    Observable<BaseBean<VideoListBean>> getHomeVideoList(@Field("label") String label, @Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("label/list")
    Observable<BaseBean<HomeListBean>> getLabList(@Field("label_id") String label_id, @Field("page") int page, @Field("page_size") int page_size);

    /**
     * record_id is an int here but a String in getLiveRecordDetail; in a form both reach the
     * server as the same decimal text.
     */
    @FormUrlEncoded
    @POST("live/info")
    Observable<BaseBean<LiveInfoBean>> getLiveInfo(@Field("record_id") int record_id);

    /**
     * Sends only page; no page_size field goes with this list.
     */
    @FormUrlEncoded
    @POST("live/list")
    Observable<BaseBean<HomeListBean>> getLiveList(@Field("cate_id") String cate_id, @Field("type") int type, @Field("page") int page);

    /**
     * Returns a single TokenBean, unlike upload/token, which returns a list.
     */
    @FormUrlEncoded
    @POST("live/push_token")
    Observable<BaseBean<TokenBean>> getLivePushToken(@Field("channel_name") String channel_name);

    @FormUrlEncoded
    @POST("live/record")
    Observable<BaseBean<LiveRecordInfoBean>> getLiveRecordDetail(@Field("record_id") String record_id);

    @GET("live/tag")
    Observable<BaseBean<HomeCategoryEntry>> getLiveTag();

    @FormUrlEncoded
    @POST("live/user_info")
    Observable<BaseBean<LiveInfoBean>> getLiveUserInfo(@Field("uid") String uid, @Field("vid") int vid);

    @GET("bonus/my")
    Observable<BaseBean<MyBonus>> getMyBonus();

    @FormUrlEncoded
    @POST("theatre/history")
    Observable<BaseBean<HomeListBean>> getMyTheaterHistoryList(@Field("page") int page, @Field("page_size") int page_size);

    @GET("live/open_tag")
    Observable<BaseBean<HomeCategoryEntry>> getOpenLiveTag();

    @FormUrlEncoded
    @POST("order/list")
    Observable<BaseBean<MyOrdersBean>> getOrderList(@Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("order/info")
    Observable<BaseBean<OrderEduBean>> getOrdersInfo(@Field("id") String id);

    @FormUrlEncoded
    @POST("praise/list")
    Observable<BaseBean<JsonObject>> getPraiseList(@Field("id") String id, @Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("forward/special/list")
    Observable<BaseBean<JsonObject>> getProjectorwardList(@Field("id") String id, @Field("page") int page, @Field("page_size") int page_size);

    /**
     * Same shape as getReplyList, on the special-comment path.
     */
    @FormUrlEncoded
    @POST("comment/special/reply_list")
    Observable<BaseBean<JsonObject>> getProjectReplyList(@Field("target_id") String target_id, @Field("last_id") String last_id, @Field("small_video") int small_video, @Field("play_id") int play_id);

    @FormUrlEncoded
    @POST("bonus/record")
    Observable<BaseBean<TranRecordListBean>> getRedRecord(@Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("bonus/withdraw_record")
    Observable<BaseBean<TranRecordListBean>> getRedWithRecord(@Field("page") int page, @Field("page_size") int page_size);

    /**
     * Paged by last_id rather than a page number; small_video and play_id are sent as ints.
     */
    @FormUrlEncoded
    @POST("comment/reply_list")
    Observable<BaseBean<JsonObject>> getReplyList(@Field("target_id") String target_id, @Field("last_id") String last_id, @Field("small_video") int small_video, @Field("play_id") int play_id);

    /**
     * last_tm and idx go as Strings, so the server receives whatever text the caller passes.
     */
    @FormUrlEncoded
    @POST("short_video/info")
    Observable<BaseBean<HomeBean>> getShortVideoInfo(@Field("cp_id") String cp_id, @Field("list_type") int list_type, @Field("last_tm") String last_tm, @Field("idx") String idx);

    @FormUrlEncoded
    @POST("comment/special/list")
    Observable<BaseBean<JsonObject>> getSpecialCommentList(@Field("id") String id, @Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("praise/special/list")
    Observable<BaseBean<JsonObject>> getSpecialPraiseList(@Field("id") String id, @Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("theatre/detail_list")
    Observable<BaseBean<TheatreDetailBean>> getTheatreDetailList(@Field("id") int id);

    /**
     * Raw BaseBean: the response data is not parsed into any type.
     */
    @FormUrlEncoded
    @POST("theatre/update_play")
    Observable<BaseBean> getTheatreUpdatePlay(@Field("id") int id);

    /**
     * files is a single form field; the reply is a list of TokenBean.
     */
    @FormUrlEncoded
    @POST("upload/token")
    Observable<BaseBean<List<TokenBean>>> getToken(@Field("files") String files);

    /**
     * Same request and reply shape as getToken, on the edit path.
     */
    @FormUrlEncoded
    @POST("upload/token_edit")
    Observable<BaseBean<List<TokenBean>>> getTokenForEdit(@Field("files") String files);

    @GET("music/type")
    Observable<BaseBean<MusicType>> getTypeList();

    @GET("video/tag")
    Observable<BaseBean<HomeCategoryEntry>> getVideoTag();

    /**
     * One file per call, unlike getToken's files field; the reply is an untyped JsonObject.
     */
    @FormUrlEncoded
    @POST("upload/video_sign")
    Observable<BaseBean<JsonObject>> getVideoToken(@Field("file") String file, @Field("type") int type);

    @FormUrlEncoded
    @POST("bonus/withdraw")
    Observable<BaseBean<JsonObject>> getWithdraw(@Field("wechat") String wechat);

    @FormUrlEncoded
    @POST("app/index")
    Observable<BaseBean<UpdateBean>> indexInIn(@Field("version") String version, @Field("type") int type, @Field("channel") String channel, @Field("device_id") String device_id);

    /**
     * Minutes and seconds go as two separate int fields.
     */
    @FormUrlEncoded
    @POST("video/look")
    Observable<BaseBean<JsonObject>> lookVideo(@Field("minutes") int minutes, @Field("video_id") String video_id, @Field("seconds") int seconds);

    @FormUrlEncoded
    @POST("article/detail")
    Observable<BaseBean<DetailListBean>> onArticleDetail(@Field("id") String id, @Field("type") String type, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("wechat/bind")
    Observable<BaseBean<JsonObject>> onBindWechat(@Field("open_id") String open_id, @Field("union_id") String union_id, @Field("real_name") String real_name, @Field("mobile") String mobile, @Field("code") String code);

    @FormUrlEncoded
    @POST("black/add")
    Observable<BaseBean<JsonObject>> onBlack(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("black/cancel")
    Observable<BaseBean<JsonObject>> onCancelBlack(@Field("uid") String uid);

    /**
     * Cancel sends only id and type, while onCollect also sends uid and nick.
     */
    @FormUrlEncoded
    @POST("collect/cancel")
    Observable<BaseBean<JsonObject>> onCancelCollect(@Field("id") String id, @Field("type") int type);

    @FormUrlEncoded
    @POST("collect/add")
    Observable<BaseBean<JsonObject>> onCollect(@Field("id") String id, @Field("type") int type, @Field("uid") String uid, @Field("nick") String nick);

    @FormUrlEncoded
    @POST("report/comment")
    Observable<BaseBean<JsonObject>> onCommentReport(@Field("id") String id, @Field("reason") String reason);

    @FormUrlEncoded
    @POST("msg/confirm_bind")
    Observable<BaseBean<JsonObject>> onConfirmBind(@Field("bind_id") int bind_id, @Field("status") int status);

    /**
     * order_id is an int here, while order/info takes its id as a String.
     */
    @FormUrlEncoded
    @POST("order/delete")
    Observable<BaseBean<JsonObject>> onDelectOrder(@Field("order_id") int order_id);

    @FormUrlEncoded
    @POST("content/delete")
    Observable<BaseBean<JsonObject>> onDelete(@Field("id") String id);

    @FormUrlEncoded
    @POST("forward/delete")
    Observable<BaseBean<JsonObject>> onDeleteForward(@Field("id") String id);

    @FormUrlEncoded
    @POST("course/directory")
    Observable<BaseBean<VideoCourseDescBean>> onDirectoryList(@Field("course_id") String course_id);

    /**
     * type goes as a String, as in the article and video detail calls.
     */
    @FormUrlEncoded
    @POST("dynamic/detail")
    Observable<BaseBean<HomeBean>> onDynamicDetial(@Field("id") String id, @Field("uid") String uid, @Field("type") String type);

    /**
     * score goes as a String and id as an int; the reply is a single ListsBean, not a whole list.
     */
    @FormUrlEncoded
    @POST("course/evaluate")
    Observable<BaseBean<VideoCourseEvalBean.ListsBean>> onEvaluation(@Field("id") int id, @Field("video_id") String video_id, @Field("type") int type, @Field("evaluation") String evaluation, @Field("score") String score);

    @FormUrlEncoded
    @POST("course/evaluation_list")
    Observable<BaseBean<VideoCourseEvalBean>> onEvaluationList(@Field("video_id") String video_id, @Field("type") int type, @Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("live/exit")
    Observable<BaseBean<JsonObject>> onExitroom(@Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("forward/add")
    Observable<BaseBean<JsonObject>> onForward(@Field("id") String id, @Field("from") String from, @Field("content") String content, @Field("is_forward") String is_forward);

    @FormUrlEncoded
    @POST("forward/detail")
    Observable<BaseBean<HomeBean>> onForwardDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("live/detail")
    Observable<BaseBean<LiveInfoBean>> onLiveDetial(@Field("id") String id);

    /**
     * Paged by limit and page, not page_size.
     */
    @FormUrlEncoded
    @POST("live/users")
    Observable<BaseBean<LiveUserBean>> onLiveUserList(@Field("limit") int limit, @Field("page") int page);

    @FormUrlEncoded
    @POST("music/list")
    Observable<BaseBean<JsonObject>> onMusicListView(@Field("type") String type, @Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("guide/post")
    Observable<BaseBean<JsonObject>> onPostGuide(@Field("age_id") String age_id, @Field("tab_id") String tab_id, @Field("reg_type") String reg_type);

    /**
     * onUnPraise sends only id; uid and nick go only with the add.
     */
    @FormUrlEncoded
    @POST("praise/add")
    Observable<BaseBean<JsonObject>> onPraise(@Field("id") String id, @Field("uid") String uid, @Field("nick") String nick);

    @FormUrlEncoded
    @POST("article/preview")
    Observable<BaseBean<DetailListBean>> onPreviewArticle(@Field("id") String id);

    @FormUrlEncoded
    @POST("comment/special/praise")
    Observable<BaseBean<JsonObject>> onProjectcommentPraise(@Field("item_id") String item_id, @Field("commentid") String commentid, @Field("type") int type);

    @FormUrlEncoded
    @POST("project/detail")
    Observable<BaseBean<ProjectInfoBean>> onProjectDetail(@Field("id") String id);

    /**
     * Also paged by limit rather than page_size.
     */
    @FormUrlEncoded
    @POST("project/list")
    Observable<BaseBean<HomeListBean>> onProjectList(@Field("uid") String uid, @Field("limit") int limit, @Field("page") int page);

    @FormUrlEncoded
    @POST("dynamic/publish")
    Observable<BaseBean<JsonObject>> onPublishDynamic(@Field("images") String images, @Field("content") String content);

    @POST("video/publish")
    Observable<BaseBean<JsonObject>> onPublishLongVideo(@Body JsonObject body);

    /**
     * Like video/publish, sends a JSON body, an exception to the form-post rule for calls with
     * arguments.
     */
    @POST("short_video/publish")
    Observable<BaseBean<JsonObject>> onPublishShortVideo(@Body JsonObject body);

    /**
     * Both times go as Strings, passed through as given.
     */
    @FormUrlEncoded
    @POST("notice/red")
    Observable<BaseBean<RedNoticeBean>> onRedNotice(@Field("follow_time") String follow_time, @Field("feed_time") String feed_time);

    @FormUrlEncoded
    @POST("report/add")
    Observable<BaseBean<JsonObject>> onReport(@Field("id") String id, @Field("reason") String reason, @Field("type") String type);

    @GET("guide/age")
    Observable<BaseBean<GuideListBean<GuideAgeBean>>> onRequestAge();

    @GET("guide/tab")
    Observable<BaseBean<GuideListBean<GuideTabBean>>> onRequestTab();

    @FormUrlEncoded
    @POST("music/search")
    Observable<BaseBean<JsonObject>> onSearchMusicListView(@Field("keyword") String keyword, @Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("wechat/code")
    Observable<BaseBean<JsonObject>> onSendSms(@Field("mobile") String mobile);

    /**
     * Special variants send only id, without the uid and nick of onCollect.
     */
    @FormUrlEncoded
    @POST("collect/special/cancel")
    Observable<BaseBean<JsonObject>> onSpecialCancelCollect(@Field("id") String id);

    @FormUrlEncoded
    @POST("collect/special/add")
    Observable<BaseBean<JsonObject>> onSpecialCollect(@Field("id") String id);

    @FormUrlEncoded
    @POST("praise/special/add")
    Observable<BaseBean<JsonObject>> onSpecialPraise(@Field("id") String id);

    @FormUrlEncoded
    @POST("praise/special/cancel")
    Observable<BaseBean<JsonObject>> onSpecialUnPraise(@Field("id") String id);

    @FormUrlEncoded
    @POST("praise/cancel")
    Observable<BaseBean<JsonObject>> onUnPraise(@Field("id") String id);

    @FormUrlEncoded
    @POST("video/detail")
    Observable<BaseBean<HomeBean>> onVideo(@Field("id") String id, @Field("type") String type, @Field("uid") String uid, @Field("nick") String nick);

    @FormUrlEncoded
    @POST("course/detail")
    Observable<BaseBean<VideoCourseDetailBean>> onVideoCourseDetail(@Field("video_id") String video_id, @Field("type") int type);

    /**
     * Eleven form fields; category_id, type_id, cash and translation are ints, the rest Strings,
     * and photos and tags each travel as one String.
     */
    @FormUrlEncoded
    @POST("article/publish")
    Observable<BaseBean<JsonObject>> postArticle(@Field("title") String title, @Field("content") String content, @Field("cover") String cover, @Field("category_id") int category_id, @Field("type_id") int type_id, @Field("cash") int cash, @Field("translation") int translation, @Field("photos") String photos, @Field("video_id") String video_id, @Field("cc_id") String cc_id, @Field("tags") String tags);

    @FormUrlEncoded
    @POST("report/reasons")
    Observable<BaseBean<List<String>>> requestReportData(@Field("type") int type);

    @FormUrlEncoded
    @POST("tag/list")
    Observable<BaseBean<TagListBean>> requestTags(@Field("page") int page, @Field("page_size") int page_size, @Field("type") int type);

    /**
     * Raw BaseBean, as with getTheatreUpdatePlay: the reply data is left unparsed.
     */
    @FormUrlEncoded
    @POST("article/save_edit")
    Observable<BaseBean> saveEditArticle(@Field("id") String id, @Field("title") String title, @Field("content") String content, @Field("cover") String cover);

    /**
     * type is a String here as well, unlike getHomeList.
     */
    @FormUrlEncoded
    @POST("search/list")
    Observable<BaseBean<HomeListBean>> search(@Field("type") String type, @Field("keyword") String keyword, @Field("page") int page, @Field("page_size") int page_size);

    @GET("search/keyword")
    Observable<BaseBean<JsonObject>> searchKeyword();

    @FormUrlEncoded
    @POST("order/buy_course")
    Observable<BaseBean<JsonObject>> sendBuyVcourse(@Field("course_id") String course_id, @Field("pay_type") int pay_type);

    /**
     * pay_info_id and record_id are ints, matching getLiveInfo's int record_id.
     */
    @FormUrlEncoded
    @POST("live/banned")
    Observable<BaseBean<JsonObject>> setBanned(@Field("pay_info_id") int pay_info_id, @Field("record_id") int record_id);

    /**
     * room_id and uid are ints here, while the follow and black calls send uid as a String.
     */
    @FormUrlEncoded
    @POST("live/banned_user")
    Observable<BaseBean<JsonObject>> setBannedUser(@Field("room_id") int room_id, @Field("uid") int uid, @Field("banned_type") int banned_type);

    @FormUrlEncoded
    @POST("live/stickers")
    Observable<BaseBean<JsonObject>> setLiveStickers(@Field("live_id") int live_id);

    @FormUrlEncoded
    @POST("live/send_coin")
    Observable<BaseBean<JsonObject>> setSendCoin(@Field("uid") String uid, @Field("coin_num") int coin_num);

    @FormUrlEncoded
    @POST("live/start")
    Observable<BaseBean<JsonObject>> startLive(@Field("category_id") int category_id, @Field("look_where_id") int look_where_id, @Field("title") String title, @Field("cover") String cover);

    @FormUrlEncoded
    @POST("video/click")
    Observable<BaseBean<JsonObject>> videoClick(@Field("pid") String pid, @Field("name") String name, @Field("comment") String comment);
}
