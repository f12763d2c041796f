/*
 * Three OAuth2 calls: a form POST that exchanges an authorization code for an access token, and
 * two GET requests to the app connect endpoint whose JSON replies the caller reads directly.
 */
package com.evtezo.djm.mvp.model.api.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * OAuth2 calls routed by the Domain-Name: auth header; results come back as raw JsonObject with no BaseBean
 * wrapper.
 */
public interface AuthService {

    /**
     * The client secret travels in the form body together with the code; grant_type is supplied by
     * the caller and not fixed here.
     */
    @Headers({"Domain-Name: auth"})
    @FormUrlEncoded
    @POST("oauth2/token/get_access_token")
    Observable<JsonObject> getAccessToken(@Field("client_id") String client_id, @Field("client_secret") String client_secret,
                                 @Field("grant_type") String grant_type, @Field("code") String code);

    @Headers({"Domain-Name: auth"})
    @GET("oauth2/connect/app")
    Observable<JsonObject> getAppInfo(@Query("client_id") String client_id, @Query("response_type") String response_type,
                             @Query("scope") String scope, @Query("state") String state);

    /**
     * Hits the same URL as getAppInfo; the extra authorized query parameter is what tells the two
     * requests apart, and Retrofit omits any null parameter from the query string.
     */
    @Headers({"Domain-Name: auth"})
    @GET("oauth2/connect/app")
    Observable<JsonObject> getAuthCode(@Query("client_id") String client_id, @Query("response_type") String response_type,
                              @Query("authorized") String authorized, @Query("scope") String scope, @Query("state") String state);
}
