/*
 * Holds one share payload (title, per-channel descriptions, three image sizes, target link, author
 * and item ids, flags) and fills it from different content beans. A process-wide instance comes
 * from ins(), which wipes most fields on every call, so callers chain ins().getXxx(...) and read
 * the result before the next ins() call resets it. getHomeShareBean picks one of the HomeBean
 * builders by item type; the other builders fill fields straight from their own source bean. Each
 * builder mutates this same object and returns it rather than a copy.
 */
package com.evtezo.djm.mvp.model.entry;

import android.text.TextUtils;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.Api;
import com.evtezo.djm.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ShareBean implements Serializable {

    /**
     * Volatile so that the double-checked locking in ins() never hands another thread a reference
     * to a half-built object.
     */
    private static volatile ShareBean instance;

    /**
     * Creates the single instance lazily, taking the class lock only while it is still null, and
     * then clears it on every call.
     */
    public static ShareBean ins() {
        if (instance == null) {
            synchronized (ShareBean.class) {
                if (instance == null) {
                    instance = new ShareBean();
                }
            }
        }
        // Clearing the shared object here means any reference handed out earlier is reset too, so
        // a caller holding an older result sees its fields emptied.
        instance.clear();
        return instance;
    }

    /**
     * Resets to 0, false or empty strings; is_use_personalized and isTop are not reset, so they
     * keep the previous share's values until a builder overwrites them.
     */
    private void clear() {
        type = 0;
        item_type=0;
        title = "";
        content = "";
        desc = "";
        descSina = "";
        descWX = "";
        imageUrl = "";
        smallImageUrl = "";
        bigImageUrl = "";
        targetUrl = "";
        uid = "";
        itemId = "";
        forwardId = "";
        isCollect = false;
        isBlack = false;
        scene_id = "";
        request_id = "";
    }

    public int item_type;
    public int type;
    public String title;
    public String content;
    public String desc;
    public String descSina;
    public String descWX;
    public String imageUrl;
    public String smallImageUrl;
    public String bigImageUrl;
    public String targetUrl;
    public String uid;
    public String itemId;
    public int is_use_personalized;  //是否推荐算法
    public String forwardId;//内容被分享的id

    /**
     * Copied from the HomeBean by the article, news, dynamic, video and project builders.
     */
    public int isTop;

    public boolean isCollect;
    public boolean isBlack;

    /**
     * Initialised to empty strings so a freshly created instance has no null ids even before
     * clear() runs.
     */
    public String scene_id = "";
    public String request_id = "";



    /**
     * Returns this unchanged when bean is null or its item type is not 1, 2, 3, 4, 5, 10 or 11.
     * Otherwise it stores is_use_personalized and delegates to the builder for that type, passing
     * the bean's scene and request ids. For types 2 and 5 the content has its HTML stripped first
     * and is passed on as the description text.
     */
    public ShareBean getHomeShareBean(HomeBean bean, int is_use_personalized) {
        if (bean == null) {
            return this;
        }
        this.is_use_personalized = is_use_personalized;

        int type = bean.getItem_type();

        if (type == 1) {
            return getDynamicShareBean(bean,bean.getScene_id(), bean.getRequest_id(), type);
        } else if (type == 2) {
            return getArticleShareBean(bean,bean.getScene_id(), bean.getRequest_id(), StringUtils.stripHtml(bean.getContent()), type);
        } else if(type == 5){
            return getNewsShareBean(bean,bean.getScene_id(), bean.getRequest_id(), StringUtils.stripHtml(bean.getContent()), type);
        } else if (type == 3 || type == 4) {
            return getVideoShareBean(bean,bean.getScene_id(), bean.getRequest_id(), type);
        } else if (type == 10 || type == 11) {

            // Exactly four candidate descriptions, matching the nextInt(4) pick in
            // getLiveShareBean; only the first embeds the host's nickname.
            List<String> list = new ArrayList<>();
            list.add(AppInitializer.formatString(R.string.share_live_desc1, bean.getUser_nick()));
            list.add(AppInitializer.getString(R.string.share_live_desc2));
            list.add(AppInitializer.getString(R.string.share_live_desc3));
            list.add(AppInitializer.getString(R.string.share_live_desc4));

            return getLiveShareBean(bean, type, list);

        }
        else {
            return this;
        }
    }

    /**
     * Fills only from caller-supplied values, reusing imgUrl for all three image sizes; uid,
     * itemId and the flags keep whatever they held before, which is empty after ins().
     */
    public ShareBean getWebShareBean(String title,String desc, String descSina, String descWx, String imgUrl,
                                     String targetUrl) {
        this.type = 319;
        this.title = title;
        this.desc = desc;
        this.descSina = descSina;
        this.descWX = descWx;
        this.imageUrl = imgUrl;
        this.bigImageUrl = imgUrl;
        this.smallImageUrl = imgUrl;
        this.targetUrl = targetUrl;
        return this;
    }

    /**
     * Builds a profile share: the app name is the title, all three descriptions are the same text
     * formatted with the user's nickname, and the avatar is every image. itemId becomes the string
     * "-1" rather than staying empty.
     */
    public ShareBean getHomePageShareBean(UserBean user) {
        this.uid = user.getUid();
        this.type = 319;

        this.title = AppInitializer.getString(R.string.app_name);
        this.desc = AppInitializer.formatString(R.string.share_user_desc, user.getUser_nick());
        this.descSina = this.desc;
        this.descWX = this.desc;

        this.imageUrl = user.getAvatar();
        this.bigImageUrl = imageUrl;
        this.smallImageUrl = imageUrl;
        this.targetUrl = AppConstants.DOWNLOAD_URL;

        // isBlack is true only when the server value is exactly 1; any other number, including 2,
        // gives false. The same rule applies to every isBlack and isCollect assignment below.
        this.isBlack = user.getIs_black() == 1;

        this.itemId = "-1";

        return this;
    }

    /**
     * type comes from the caller, and the intro text feeds all three descriptions.
     */
    public ShareBean getTheatreListbean(TheatreListbean.ListBean bean,int type) {
        this.type = type;
        this.title=bean.getTitle();
        this.desc = bean.getIntro();
        this.descSina = bean.getIntro();
        this.descWX = bean.getIntro();

        this.imageUrl = bean.getCover_url();
        this.bigImageUrl = imageUrl;
        this.smallImageUrl = imageUrl;
        this.targetUrl = AppConstants.DOWNLOAD_URL;
        return this;
    }

    public ShareBean getAgencyShareBean(AgencyListBean bean) {
        this.type = 322;
        this.title=bean.getUser_nick();
        this.desc = bean.getUser_introduce();
        this.descSina = bean.getUser_introduce();
        this.descWX = bean.getUser_introduce();

        this.imageUrl = bean.getUser_avatar();
        this.bigImageUrl = imageUrl;
        this.smallImageUrl = imageUrl;
        this.targetUrl = AppConstants.DOWNLOAD_URL;
        return this;
    }

    /**
     * uid is set to the signed-in user's id first, and the host comparison below relies on it.
     * Type 11 uses the live title, a replay description and the video domain as target. Any other
     * type links to a live-room URL built from the room id. When the sharer is not the host, desc
     * is a random entry from strings, so strings must hold at least four items or get() throws.
     */
    public ShareBean getLiveShareBean(LiveInfoBean bean,int type,List<String > strings) {
        this.uid = UserSession.getInstance().getUid();
        this.type = type;

        if (type == 11) {
            this.title = bean.getLive_title();
            this.descSina = this.title;
            this.descWX = this.title;
            // The host's nickname followed by a fixed suffix.
            this.desc = bean.getUser_nick() + "精彩回放";
            this.imageUrl = bean.getLive_img();
            this.bigImageUrl = this.imageUrl;
            this.smallImageUrl = this.imageUrl;
            this.targetUrl = bean.getVideo_domain();
        } else {

            if (!TextUtils.equals(uid, bean.getAnchor_uid())) {
                // Substitutes "-" when the signed-in user has no nickname, so the formatted title
                // never shows an empty name.
                this.title = AppInitializer.formatString(R.string.share_live_title, TextUtils.isEmpty(UserSession.getInstance().getUserNick()) ? "-" : UserSession.getInstance().getUserNick(), bean.getUser_nick());
                this.descSina = this.title;
                this.descWX = this.title;
                // nextInt(4) yields 0 to 3; with the four entries built in getHomeShareBean, each
                // one is equally likely.
                this.desc = strings.get(new Random().nextInt(4));
                this.imageUrl = bean.getLive_img();
                this.bigImageUrl = this.imageUrl;
                this.smallImageUrl = this.imageUrl;
            } else {
                // The host is sharing their own room: a fixed title, with the live title used as
                // the description.
                this.title = AppInitializer.getString(R.string.share_live_me_title);
                this.descSina = this.title;
                this.descWX = this.title;
                this.imageUrl = bean.getLive_img();
                this.bigImageUrl = this.imageUrl;
                this.smallImageUrl = this.imageUrl;
                this.desc = bean.getLive_title();
            }
            this.targetUrl = Api.getLiveshareUrl(bean == null ? "" : String.valueOf(bean.getRid()));
        }

        return this;
    }

    /**
     * Same flow as the LiveInfoBean overload, except that it takes the host id from getUid() and
     * the replay target from getVideo_url().
     */
    public ShareBean getLiveShareBean(HomeBean bean,int type,List<String > strings) {
        this.uid = UserSession.getInstance().getUid();
        this.type = type;

        if (type == 11) {
            this.title = bean.getLive_title();
            this.descSina = this.title;
            this.descWX = this.title;
            this.desc = bean.getUser_nick() + "精彩回放";
            this.imageUrl = bean.getLive_img();
            this.bigImageUrl = this.imageUrl;
            this.smallImageUrl = this.imageUrl;
            this.targetUrl = bean.getVideo_url();
        } else {

            if (!TextUtils.equals(uid, bean.getUid())) {
                this.title = AppInitializer.formatString(R.string.share_live_title, TextUtils.isEmpty(UserSession.getInstance().getUserNick()) ? "-" : UserSession.getInstance().getUserNick(), bean.getUser_nick());
                this.descSina = this.title;
                this.descWX = this.title;
                this.desc = strings.get(new Random().nextInt(4));
                this.imageUrl = bean.getLive_img();
                this.bigImageUrl = this.imageUrl;
                this.smallImageUrl = this.imageUrl;
            } else {
                this.title = AppInitializer.getString(R.string.share_live_me_title);
                this.descSina = this.title;
                this.descWX = this.title;
                this.imageUrl = bean.getLive_img();
                this.bigImageUrl = this.imageUrl;
                this.smallImageUrl = this.imageUrl;
                this.desc = bean.getLive_title();
            }
            this.targetUrl = Api.getLiveshareUrl(bean == null ? "" : String.valueOf(bean.getRid()));
        }

        return this;
    }

    /**
     * uid here is the content author's, not the signed-in user's. A status other than 1 forces
     * type 321; otherwise home is used, and item_type is always 2. Posts with is_huodong 1 or tag
     * 301 get activity titles, chosen by whether the signed-in user is the author. All other posts
     * get a formatted title, with text as the description, or the title when text is blank.
     */
    public ShareBean getArticleShareBean(HomeBean bean,String sceneID, String requestId, String text, int home) {


        this.uid = bean.getUid();

        this.isTop = bean.getIs_top();



        this.scene_id = sceneID;
        this.request_id = requestId;

        if(bean.getStatus()!=1){
            this.type=321;
        }else {
            this.type = home;
        }

        this.item_type=2;
        if (bean.getIs_huodong()==1||bean.getTag()==301) {

            if (TextUtils.equals(UserSession.getInstance().getUid(), bean.getUid())) {
                this.title = AppInitializer.getString(R.string.share_activity_mine_title);
                this.desc = bean.getTitle();
                this.descSina = AppInitializer.getString(R.string.share_activity_mine_title);
                // descWX copies title, which at this point is the same string as descSina.
                this.descWX = this.title;
            } else {
                this.title = AppInitializer.getString(R.string.share_activity_title);
                this.desc = bean.getTitle();
                this.descSina = bean.getTitle();
                this.descWX = bean.getTitle();
            }

        } else {
            this.title = AppInitializer.formatString(R.string.share_article_title, bean.getTitle());
            this.descSina = this.title;
            this.descWX = this.title;

            if(StringUtils.isBlank(text)){
                this.desc = this.title;
            }else {
                this.desc = text;
            }
        }
        // Images are set only when the picture list has entries; otherwise they keep their earlier
        // values, which are empty after ins().
        if (bean.getPic_array().size() > 0) {
            this.imageUrl = bean.getPic_array().get(0).getFull_url();
            this.bigImageUrl = this.imageUrl;
            this.smallImageUrl = this.imageUrl;
        }


        // The detail link is built from the item id and the bean's own item type, not from the
        // type field chosen above.
        targetUrl = Api.getDetailShareUrl(bean.getItem_id(), bean.getItem_type());


        this.isCollect = bean.getIs_collection() == 1;
        this.isBlack = bean.getIs_black() == 1;

        this.itemId = bean.getItem_id();
        return this;
    }

    /**
     * Unlike the article builder, it does not check status, so type is always home, and desc takes
     * text even when it is blank.
     */
    public ShareBean getNewsShareBean(HomeBean bean,String sceneID, String requestId, String text, int home) {

        this.uid = bean.getUid();


        this.isTop = bean.getIs_top();

        this.type = home;
        this.item_type=5;

            this.title = AppInitializer.formatString(R.string.share_article_title, bean.getTitle());
            this.descSina = this.title;
            this.descWX = this.title;
            this.desc = text;


        this.scene_id = sceneID;
        this.request_id = requestId;

        if (bean.getPic_array().size() > 0) {
            this.imageUrl = bean.getPic_array().get(0).getFull_url();
            this.bigImageUrl = this.imageUrl;
            this.smallImageUrl = this.imageUrl;
        }
        targetUrl = Api.getDetailShareUrl(bean.getItem_id(), bean.getItem_type());
        this.isCollect = bean.getIs_collection() == 1;
        this.isBlack = bean.getIs_black() == 1;

        this.itemId = bean.getItem_id();
        return this;
    }


    /**
     * When the post's title is null or empty, share_dynamic_title2 is used with only the nickname;
     * otherwise share_dynamic_title takes both the nickname and the title. The target comes from
     * getDynamicshareUrl with an empty second argument.
     */
    public ShareBean getDynamicShareBean(HomeBean bean,String sceneID, String requestId, int type) {

        this.isTop=bean.getIs_top();

        this.uid = bean.getUid();
        this.type = type;
        this.item_type=1;

        this.scene_id = sceneID;
        this.request_id = requestId;

        if (TextUtils.isEmpty(bean.getTitle())) {
            this.title = AppInitializer.formatString(R.string.share_dynamic_title2, bean.getUser_nick());
            this.descSina = this.title;
            this.descWX = this.title;
        } else {
            this.title = AppInitializer.formatString(R.string.share_dynamic_title, bean.getUser_nick(), bean.getTitle());
            this.descSina = this.title;
            this.descWX = this.title;
        }

        this.desc = AppInitializer.formatString(R.string.share_dynamic_desc, bean.getUser_nick());

        if (bean.getPic_array().size() > 0) {

            this.imageUrl = bean.getPic_array().get(0).getFull_url();
            this.bigImageUrl = imageUrl;
            this.smallImageUrl = imageUrl;
        }

        this.targetUrl=Api.getDynamicshareUrl(bean.getItem_id(),"");

        this.isCollect = bean.getIs_collection() == 1;
        this.isBlack = bean.getIs_black() == 1;

        this.itemId = bean.getItem_id();
        return this;
    }

    /**
     * Type 4 gets nickname-based titles and the download URL as target. Type 3 repeats the article
     * builder's activity/regular split and links to the detail page, with share_video_desc as the
     * fallback for a blank description. Any other type leaves the titles, descriptions and
     * targetUrl untouched, yet still sets item_type to 3. In every case the cover URL becomes all
     * three images.
     */
    public ShareBean getVideoShareBean(HomeBean bean,String sceneID, String requestId, int type) {


        this.uid = bean.getUid();

        this.isTop = bean.getIs_top();


        this.scene_id = sceneID;
        this.request_id = requestId;

        if(bean.getStatus()!=1){
            this.type=321;
        }else {
            this.type = type;
        }

        this.item_type = type == 4 ? 4 : 3;

        if (type == 4) {
            if (StringUtils.isBlank(bean.getTitle())) {
                this.title = AppInitializer.formatString(R.string.share_video_title, bean.getUser_nick());
                this.descSina = title;
                this.descWX = title;
            } else {
                this.title = AppInitializer.formatString(R.string.share_dynamic_title, bean.getUser_nick(), bean.getTitle());
                this.descSina = title;
                this.descWX = title;
            }
            desc = AppInitializer.formatString(R.string.share_video_desc, bean.getUser_nick());
            this.targetUrl = AppConstants.DOWNLOAD_URL;
        } else if (type == 3) {
            if (bean.getIs_huodong()==1||bean.getTag()==301) {

                if (TextUtils.equals(UserSession.getInstance().getUid(), bean.getUid())) {
                    this.title = AppInitializer.getString(R.string.share_activity_mine_title);
                    this.desc = bean.getTitle();
                    this.descSina = AppInitializer.getString(R.string.share_activity_mine_title);
                    this.descWX = this.title;
                } else {
                    this.title = AppInitializer.getString(R.string.share_activity_title);
                    this.desc = bean.getTitle();
                    this.descSina = bean.getTitle();
                    this.descWX = bean.getTitle();
                }

            } else {
                this.title = bean.getTitle();
                this.descSina = this.title;
                this.descWX = this.title;

                if (StringUtils.isBlank(bean.getDescription())) {
                    desc = AppInitializer.formatString(R.string.share_video_desc, bean.getUser_nick());
                } else {
                    desc = bean.getDescription();
                }
            }

            this.targetUrl = Api.getDetailShareUrl(bean.getItem_id(), bean.getItem_type());
        }

        this.imageUrl = bean.getCover_url();
        this.bigImageUrl = imageUrl;
        this.smallImageUrl = imageUrl;

        this.isCollect = bean.getIs_collection() == 1;
        this.isBlack = bean.getIs_black() == 1;
        this.itemId = bean.getItem_id();
        return this;
    }

    /**
     * Course type 100 maps to type 100 and every other course type maps to 101, while item_type
     * keeps the raw course type. The descriptions use share_content, or the course title when
     * share_content is blank.
     */
    public ShareBean getCourseShareBean(VideoCourseDetailBean course) {
        if (course.getCourse_type() == 100) {
            this.type = 100;
        } else {
            this.type = 101;
        }

        this.item_type=course.getCourse_type();

        this.itemId = course.getCourse_id();
        this.title = String.format(AppInitializer.getString(R.string.course_share), course.getTitle());
        if (StringUtils.isBlank(course.getShare_content())) {
            this.descWX = course.getTitle();
            this.descSina = course.getTitle();
            this.desc = course.getTitle();
        } else {
            this.descWX = course.getShare_content();
            this.descSina = course.getShare_content();
            this.desc = course.getShare_content();
        }

        this.imageUrl = course.getCover_url();
        this.bigImageUrl = imageUrl;
        this.smallImageUrl = imageUrl;

        return this;
    }

    /**
     * itemId comes from getId() rather than getItem_id() as in the other HomeBean builders;
     * item_type is fixed at 103 and the target is the download URL.
     */
    public ShareBean getProjectRecommandBean(HomeBean bean,int type) {

        this.isTop= bean.getIs_top();

        this.type= type;
        this.itemId=bean.getId();
        this.item_type=103;

        this.title=bean.getTitle();

        this.desc=AppInitializer.getString(R.string.share_project_desc);
        this.descSina =this.desc;
        this.descWX=this.desc;

        this.imageUrl =bean.getCover_small_pic();
        this.bigImageUrl=imageUrl;
        this.smallImageUrl=imageUrl;

        this.targetUrl=AppConstants.DOWNLOAD_URL;

        return this;
    }

}
