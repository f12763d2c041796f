/*
 * Retrofit declarations for reporting user activity on items: batched impressions, dislikes,
 * share-success callbacks and browsing time. Each is posted as a form and answered with a BaseBean
 * wrapping a raw JsonObject, and each Observable sends its request only when subscribed.
 */
package com.evtezo.djm.mvp.model.api.service;

import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * No Domain-Name header is set here, so these paths resolve against the client's base URL;
 * Retrofit leaves null String fields out of the form, while int fields such as type and
 * browse_time are always sent.
 */
public interface ActionLogService {

    //多item一起上传
    @FormUrlEncoded
    @POST("user/actionlog/show")
    Observable<BaseBean<JsonObject>> actionShow(@Field("item_info_array") String item_info_array);

    //不感兴趣
    @FormUrlEncoded
    @POST("item/dislikerecord/add")
    Observable<BaseBean<JsonObject>> dislike(@Field("item_id") String item_id, @Field("reason") String reason, @Field("reason_tag") String reason_tag
            , @Field("reason_source") String reason_source, @Field("scene_id") String scene_id, @Field("request_id") String request_id);

    //分享成功回调
    @FormUrlEncoded
    @POST("item/share/callback")
    Observable<BaseBean<JsonObject>> shareSuccess(@Field("item_id") String item_id, @Field("scene_id") String scene_id, @Field("request_id") String request_id);

    //上报浏览时长
    @FormUrlEncoded
    @POST("user/index/editBrowseTime")
    Observable<BaseBean<JsonObject>> browseTime(@Field("type") int type, @Field("browse_time") int browse_time,
                                       @Field("item_id") String item_id , @Field("scene_id") String scene_id, @Field("request_id") String request_id);
}
