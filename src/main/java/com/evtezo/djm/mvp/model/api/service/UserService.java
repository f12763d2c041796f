package com.evtezo.djm.mvp.model.api.service;

import com.evtezo.djm.mvp.model.api.Api;
import com.evtezo.djm.mvp.model.entry.AgencyListBean;
import com.evtezo.djm.mvp.model.entry.AliPayOrderInfoBean;
import com.evtezo.djm.mvp.model.entry.AuthInfo;
import com.evtezo.djm.mvp.model.entry.BackItemBean;
import com.evtezo.djm.mvp.model.entry.BankCardInfo;
import com.evtezo.djm.mvp.model.entry.BankInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.FollowBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;
import com.evtezo.djm.mvp.model.entry.MsgInteractionBean;
import com.evtezo.djm.mvp.model.entry.MsgSystemBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;
import com.evtezo.djm.mvp.model.entry.TranRecordListBean;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.evtezo.djm.mvp.model.entry.WalletBean;
import com.evtezo.djm.mvp.model.entry.WeChatPayorderInfoBean;
import com.evtezo.djm.mvp.model.entry.WithdrawalBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Account calls. Sign-in, codes and passwords go to the passport server (Domain-Name: passport),
 * wallet, bank card and top-up calls to the pay server (Domain-Name: pay), the rest to the main
 * server. Calls with arguments go as form posts; calls without go as GET.
 */
public interface UserService {

    @FormUrlEncoded
    @POST("user/black_list")
    Observable<BaseBean<BackItemBean>> backList(@Field("page") int page, @Field("page_size") int page_size);

    @Headers({"Domain-Name: " + Api.LOGIN_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("user/bind")
    Observable<BaseBean<TokenBean>> bind(@Field("mobile") String mobile, @Field("code") String code, @Field("type") int type, @Field("password") String password);

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @FormUrlEncoded
    @POST("card/bind")
    Observable<BaseBean<JsonObject>> bindCard(@Field("bank_no") String bank_no, @Field("real_name") String real_name, @Field("phone") String phone, @Field("code") String code, @Field("open_bank_id") String open_bank_id);

    @Headers({"Domain-Name: " + Api.LOGIN_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("code/bind")
    Observable<BaseBean<JsonObject>> bindPhoneRequestCode(@Field("mobile") String mobile, @Field("type") int type);

    /**
     * With a raw BaseBean, the reply's data part is not mapped to a bean type. Callers can rely
     * only on the wrapper.
     */
    @Headers({"Domain-Name: " + Api.LOGIN_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("user/change_phone")
    Observable<BaseBean> changePhone(@Field("new_mobile") String new_mobile, @Field("code") String code, @Field("status") int status);

    @Headers({"Domain-Name: " + Api.LOGIN_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("code/change_phone")
    Observable<BaseBean> changePhoneRequestCode(@Field("mobile") String mobile, @Field("new_mobile") String new_mobile, @Field("status") int status);

    @Headers({"Domain-Name: " + Api.LOGIN_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("user/change_pwd")
    Observable<BaseBean<TokenBean>> changePwd(@Field("old_password") String old_password, @Field("password") String password);

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @FormUrlEncoded
    @POST("wd_pwd/change")
    Observable<BaseBean<JsonObject>> changWDePwd(@Field("old_password") String old_password, @Field("password") String password, @Field("confirm_password") String confirm_password);

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @FormUrlEncoded
    @POST("order/wechat/check")
    Observable<BaseBean<JsonObject>> checkChatOrderInfo(@Field("order_sn") String order_sn);

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @FormUrlEncoded
    @POST("wd_pwd/check")
    Observable<BaseBean<JsonObject>> checkPwd(@Field("password") String password);

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @FormUrlEncoded
    @POST("order/alipay/check")
    Observable<BaseBean<JsonObject>> checkZFBOrderInfo(@Field("order_sn") String order_sn);

    @FormUrlEncoded
    @POST("user/my/clear")
    Observable<BaseBean<JsonObject>> clearMyList(@Field("type") int type, @Field("data") String data);

    @FormUrlEncoded
    @POST("user/my/delete")
    Observable<BaseBean<JsonObject>> deleteMyList(@Field("type") int type, @Field("bid") String bid, @Field("mid") String mid);

    @FormUrlEncoded
    @POST("user/fans")
    Observable<BaseBean<FollowBean>> fansList(@Field("page") int page, @Field("uid") String uid);

    /**
     * This overload and the pay-server findPwd below share a name and take only strings: four
     * here, three there. If they ever take the same number of fields, rename one, or the two
     * signatures clash.
     */
    @Headers({"Domain-Name: " + Api.LOGIN_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("user/find_pwd")
    Observable<BaseBean> findPwd(@Field("mobile") String mobile, @Field("code") String code, @Field("password") String password, @Field("confirm_password") String confirm_password);

    /**
     * Resets the password kept under wd_pwd/, the one setWDPwd sets and checkPwd checks, not the
     * sign-in password.
     */
    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @FormUrlEncoded
    @POST("wd_pwd/find")
    Observable<BaseBean<JsonObject>> findPwd(@Field("mobile") String mobile, @Field("code") String code, @Field("password") String password);

    @Headers({"Domain-Name: " + Api.LOGIN_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("code/find_pwd")
    Observable<BaseBean> findPwdRequestCode(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("user/follows")
    Observable<BaseBean<FollowBean>> followList(@Field("page") int page, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("user/agency")
    Observable<BaseBean<AgencyListBean>> getAgencyData(@Field("uid") String uid);

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @GET("bonus/bank_info")
    Observable<BaseBean<BankInfo>> getBankInfo();

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @FormUrlEncoded
    @POST("code/bind_card")
    Observable<BaseBean<JsonObject>> getBindCardCode(@Field("bank_no") String bank_no);

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @GET("card/my")
    Observable<BaseBean<BankCardInfo>> getCard();

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @GET("card/info")
    Observable<BaseBean<BankCardInfo>> getCardInfo();

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @FormUrlEncoded
    @POST("card/type")
    Observable<BaseBean<BankCardInfo>> getCardType(@Field("bank_no") String bank_no);

    /**
     * Certification calls have no Domain-Name header, so they go to the default server, unlike
     * card and wallet calls.
     */
    @GET("user/certify/info")
    Observable<BaseBean<AuthInfo>> getCertifyInfo();

    @GET("user/certify/pre")
    Observable<BaseBean<JsonObject>> getCertifyPre();

    @FormUrlEncoded
    @POST("user/my/collect")
    Observable<BaseBean<HomeListBean>> getCollectList(@Field("content_type") String content_type, @Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("user/im_sig")
    Observable<BaseBean<JsonObject>> getImUserSig(@Field("uid") String uid);

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @FormUrlEncoded
    @POST("code/bonus")
    Observable<BaseBean<JsonObject>> getMyBonusSendCod(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("user/my/comment")
    Observable<BaseBean<HomeListBean>> getMyCommentList(@Field("content_type") String content_type, @Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("user/my/history")
    Observable<BaseBean<HomeListBean>> getMyHistoryList(@Field("content_type") String content_type, @Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("user/my/praise")
    Observable<BaseBean<HomeListBean>> getMyPraiseList(@Field("content_type") String content_type, @Field("page") int page, @Field("page_size") int page_size);

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @FormUrlEncoded
    @POST("record/list")
    Observable<BaseBean<TranRecordListBean>> getRecord(@Field("type") int type, @Field("page") int page, @Field("page_size") int page_size);

    /**
     * All file names go in the single files string, while the reply is a list with one TokenBean
     * per element. The caller decides how the names are joined.
     */
    @FormUrlEncoded
    @POST("user/upload_token")
    Observable<BaseBean<List<TokenBean>>> getToken(@Field("files") String files);

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @FormUrlEncoded
    @POST("code/unbind_card")
    Observable<BaseBean<JsonObject>> getUnBindCode(@Field("bank_no") String bank_no);

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @GET("wallet/info")
    Observable<BaseBean<WalletBean>> getWallet();

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @FormUrlEncoded
    @POST("code/withdraw")
    Observable<BaseBean<JsonObject>> getWDCode(@Field("bank_no") String bank_no);

    /**
     * Nothing is sent until the Observable is subscribed, and each subscription posts the order
     * request again. Subscribe once per purchase. The amount goes as the decimal form of the int.
     */
    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @FormUrlEncoded
    @POST("order/wechat")
    Observable<BaseBean<WeChatPayorderInfoBean>> getWeChatOrderInfo(@Field("amount") int amount, @Field("prop_id") String prop_id);

    /**
     * There are three withdrawal calls. bonus/withdraw_bank takes mobile, money, card and code at
     * once, wd/apply only the money, and wd/confirm the card and a code.
     */
    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @FormUrlEncoded
    @POST("bonus/withdraw_bank")
    Observable<BaseBean<JsonObject>> getWithdrawl(@Field("mobile") String mobile, @Field("money") String money, @Field("bank_no") String bank_no, @Field("code") String code);

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @FormUrlEncoded
    @POST("order/alipay")
    Observable<BaseBean<AliPayOrderInfoBean>> getZFBOrderInfo(@Field("amount") int amount, @Field("prop_id") String prop_id);

    /**
     * Every sign-in and register call carries channel and device_id. This one signs in with an SMS
     * code, and loginPwd with a password.
     */
    @Headers({"Domain-Name: " + Api.LOGIN_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseBean<TokenBean>> login(@Field("mobile") String mobile, @Field("code") String code, @Field("channel") String channel, @Field("device_id") String device_id);

    @Headers({"Domain-Name: " + Api.LOGIN_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("user/login_pwd")
    Observable<BaseBean<TokenBean>> loginPwd(@Field("mobile") String mobile, @Field("password") String password, @Field("channel") String channel, @Field("device_id") String device_id);

    @Headers({"Domain-Name: " + Api.LOGIN_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("code/login")
    Observable<BaseBean> loginRequestCode(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("user/bind_cid")
    Observable<BaseBean<JsonObject>> onBindCid(@Field("cid") String cid);

    /**
     * Here and in onSystemMsgList, page_size comes before page, the reverse of the other paged
     * calls. Both are ints, so swapped arguments still compile.
     */
    @FormUrlEncoded
    @POST("msg/interaction")
    Observable<BaseBean<MsgInteractionBean>> onInteractionMsgList(@Field("page_size") int page_size, @Field("page") int page);

    @FormUrlEncoded
    @POST("user/dynamic_list")
    Observable<BaseBean<HomeListBean>> onPostdDynamicList(@Field("uid") String uid, @Field("type") String type, @Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("msg/system")
    Observable<BaseBean<MsgSystemBean>> onSystemMsgList(@Field("page_size") int page_size, @Field("page") int page);

    /**
     * QQ and WeChat sign-in send the same fields and differ only by path.
     */
    @Headers({"Domain-Name: " + Api.LOGIN_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("user/login_qq")
    Observable<BaseBean<TokenBean>> onThreeQQLogin(@Field("access_token") String access_token, @Field("open_id") String open_id, @Field("channel") String channel, @Field("device_id") String device_id, @Field("bind_type") int bind_type);

    @Headers({"Domain-Name: " + Api.LOGIN_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("user/login_wechat")
    Observable<BaseBean<TokenBean>> onThreeWechatLogin(@Field("access_token") String access_token, @Field("open_id") String open_id, @Field("channel") String channel, @Field("device_id") String device_id, @Field("bind_type") int bind_type);

    @FormUrlEncoded
    @POST("user/post_list")
    Observable<BaseBean<HomeListBean>> onUserPostList(@Field("uid") String uid, @Field("type") String type, @Field("page") int page, @Field("page_size") int page_size);

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @FormUrlEncoded
    @POST("wd/apply")
    Observable<BaseBean<BankCardInfo>> postWd(@Field("money") String money);

    @Headers({"Domain-Name: " + Api.LOGIN_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("user/qrcode_login")
    Observable<BaseBean<JsonObject>> qrcodeLogin(@Field("type") int type, @Field("mac") String mac);

    @Headers({"Domain-Name: " + Api.LOGIN_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("user/register")
    Observable<BaseBean<TokenBean>> register(@Field("mobile") String mobile, @Field("password") String password, @Field("code") String code, @Field("channel") String channel, @Field("device_id") String device_id);

    @Headers({"Domain-Name: " + Api.LOGIN_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("code/register")
    Observable<BaseBean<JsonObject>> registerRequestCode(@Field("mobile") String mobile);

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @FormUrlEncoded
    @POST("code/wd_pwd")
    Observable<BaseBean<JsonObject>> requestCode(@Field("mobile") String mobile);

    /**
     * Takes no arguments, so it is a GET. registerCaptchaCode and loginCaptchaCode then post
     * challenge, validate and seccode along with the mobile number.
     */
    @Headers({"Domain-Name: " + Api.LOGIN_DOMAIN_NAME})
    @GET("captcha/pre")
    Observable<BaseBean<JsonObject>> requestCaptcha();

    /**
     * Here type is a String, while the other code requests take an int type or none.
     */
    @Headers({"Domain-Name: " + Api.LOGIN_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("code/register_captcha")
    Observable<BaseBean<JsonObject>> registerCaptchaCode(@Field("mobile") String mobile, @Field("type") String type, @Field("challenge") String challenge, @Field("validate") String validate, @Field("seccode") String seccode);

    @Headers({"Domain-Name: " + Api.LOGIN_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("code/login_captcha")
    Observable<BaseBean<JsonObject>> loginCaptchaCode(@Field("mobile") String mobile, @Field("code") String code, @Field("challenge") String challenge, @Field("validate") String validate, @Field("seccode") String seccode);

    @POST("user/certify/company")
    Observable<BaseBean<JsonObject>> saveCompany(@Body JsonObject body);

    @FormUrlEncoded
    @POST("user/avatar")
    Observable<BaseBean<TokenBean>> saveimgs(@Field("key") String key);

    @POST("user/certify/media")
    Observable<BaseBean<JsonObject>> saveMedia(@Body JsonObject body);

    @FormUrlEncoded
    @POST("user/certify/personal")
    Observable<BaseBean<JsonObject>> saveUserCertify(@Field("real_name") String real_name, @Field("id_card") String id_card, @Field("front_img") String front_img, @Field("back_img") String back_img, @Field("hand_img") String hand_img);

    @FormUrlEncoded
    @POST("user/save")
    Observable<BaseBean> saveUserData(@Field("user_nick") String user_nick, @Field("sex") int sex, @Field("introduce") String introduce, @Field("province") String province, @Field("city") String city);

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @FormUrlEncoded
    @POST("wd_pwd/set")
    Observable<BaseBean<JsonObject>> setWDPwd(@Field("password") String password, @Field("confirm_password") String confirm_password);

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @FormUrlEncoded
    @POST("card/unbind")
    Observable<BaseBean<JsonObject>> unBind(@Field("bank_no") String bank_no, @Field("code") String code);

    @Headers({"Domain-Name: " + Api.LOGIN_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("user/unbind")
    Observable<BaseBean> unBindQQ(@Field("type") int type);

    @FormUrlEncoded
    @POST("user/info")
    Observable<BaseBean<UserBean>> userData(@Field("uid") String uid);

    @Headers({"Domain-Name: " + Api.PAY_NAME})
    @FormUrlEncoded
    @POST("wd/confirm")
    Observable<BaseBean<WithdrawalBean>> wd(@Field("bank_no") String bank_no, @Field("code") String code);
}
