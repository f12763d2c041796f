/*
 * Retrofit declarations for the activity service: fetching publish categories and divisions,
 * publishing videos and articles, listing web activities and voting. Every method carries the
 * Domain-Name: activity header, which tags the request with that domain key, and paths stay
 * relative to whichever host that key resolves to.
 */
package com.evtezo.djm.mvp.model.api.service;

import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeCategoryEntry;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ActivityService {

    @Headers({"Domain-Name: activity"})
    @GET("qishi/publish/get_categorys")
    Observable<BaseBean<HomeCategoryEntry>> getCategorys();

    /**
     * Returns the same HomeCategoryEntry shape as getCategorys; only the path differs.
     */
    @Headers({"Domain-Name: activity"})
    @GET("qishi/publish/get_division_list")
    Observable<BaseBean<HomeCategoryEntry>> getVideoAera();

    /**
     * The whole JsonObject becomes the request body, so its field names are whatever the caller
     * puts in; no form encoding applies to this call.
     */
    @Headers({"Domain-Name: activity"})
    @POST("qishi/publish/video")
    Observable<BaseBean<JsonObject>> publishVideo(@Body JsonObject body);

    @Headers({"Domain-Name: activity"})
    @FormUrlEncoded
    @POST("qishi/index/index")
    Observable<BaseBean<JsonObject>> getWebActivityList(@Field("sub_tag") int sub_tag);

    /**
     * The int fields are always sent, so 0 reaches the server as a real value rather than a
     * missing one; only item_id can be left out, by passing null.
     */
    @Headers({"Domain-Name: activity"})
    @FormUrlEncoded
    @POST("qishi/index/add_vote")
    Observable<BaseBean<JsonObject>> addVote(@Field("item_id") String item_id, @Field("sub_tag") int sub_tag, @Field("source") int source,
                                    @Field("target") int target);

    @Headers({"Domain-Name: activity"})
    @FormUrlEncoded
    @POST("qishi/index/click_vote")
    Observable<BaseBean<JsonObject>> vote(@Field("item_id") String item_id, @Field("sub_tag") int sub_tag);

    /**
     * Nine form fields: the five Strings (title, content, photo_id, source_name, source_url) are
     * dropped from the form when null, while the four ints (category, source_type, is_reprinted,
     * division) are always included.
     */
    @Headers({"Domain-Name: activity"})
    @FormUrlEncoded
    @POST("qishi/publish/article")
    Observable<BaseBean<JsonObject>> publishArticle(@Field("title") String title, @Field("content") String content, @Field("category") int category,
                                           @Field("photo_id") String photo_id, @Field("source_type") int source_type,
                                           @Field("is_reprinted") int is_reprinted, @Field("source_name") String source_name,
                                           @Field("source_url") String source_url, @Field("division") int division);
}
