/*
 * Holds one item of a home feed as a flat bean whose many optional fields are filled from outside,
 * and exposes it to a multi-type list adapter through getItemType. Many String getters turn null
 * into "" so callers can bind text without null checks, and several list getters create and keep
 * an empty list on first call. When a nested video bean is set, the getters for id, cover,
 * description, duration, size, video URL and view count read from it instead of this bean's own
 * fields. setOldItmType must run after item_type, commentid and pic_array are filled, because it
 * derives the view type from them once.
 */
package com.evtezo.djm.mvp.model.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evtezo.djm.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements MultiItemEntity so the list adapter asks getItemType for each row's view type, which
 * lets one bean class back many row layouts.
 */
public class HomeBean implements Serializable, MultiItemEntity {

    /**
     * This bean's own id, read by getId only when video is null.
     */
    private String id;

    /**
     * The TYPE_VIDEO_* and TYPE_LIVE_STATUS_* groups both use the values 1 and 2, so a raw value
     * only has meaning next to the field it is compared with.
     */
    public static final int TYPE_VIDEO_LONG = 1;
    public static final int TYPE_VIDEO_SHORT = 2;

    public static final int TYPE_LIVE_STATUS_START = 1;
    public static final int TYPE_LIVE_STATUS_END = 2;
    public static final int TYPE_LIVE_STATUS_BAN = 3;


    public static final int LIVE_TYPE_FULL = 0;
    public static final int LIVE_TYPE_HALF = 1;
    /**
     * Public, and also reachable through getIs_black and setIs_black; both paths read and write
     * this same field.
     */
    public int is_black;

    private String cellphone;
    private int share_count; //分享次数
    /**
     * isAddLog requires this to equal 1 before an item counts as loggable; it defaults to 0.
     */
    private int status;
    private String source_name;
    public int fans_num;
    private int sub_tag;
    private int praise_count;
    private int is_all_up;
    private String title;
    private String rid;
    private int is_top;
    /**
     * When non-empty it swaps what getTitle and getContent return and selects the comment variants
     * in setOldItmType; getCommentid reports null as "", but the swap logic tests the raw field
     * through StringUtils.isEmpty.
     */
    private String commentid;


    private String desc;
    private int playDuration;
    private String playUrl;
    private int is_follow;


    private AdInfoBean ad_info;
    private long add_time;
    private String avatar;
    private String city;
    private String channel;
    private String classify_name;//分类名称
    private int comment_count;
    private String content;
    private String cover_big_pic;
    private String cover_small_pic;
    private String cover_url;
    private String description;
    private String director;
    private String duration;
    private String editor;
    private String evaluation_level;
    private int fans_count;
    private String focus_url;
    private int forward_count;
    private int hotNum;
    private int is_praise;
    private int is_reprinted;
    private int tag;
    private String period; // 分期
    private String now_period; //分期字符
    private String now_price; //当前价格
    private String original_price; //原价价格
    /**
     * Created empty on the first getParam call, so the getter does not return null once called.
     */
    private List<HomeBean> param;
    private String houqi;
    private String intro;
    private int is_collection;
    private int is_self;
    private String live_img;
    private String live_title;
    private String name;
    private String province;
    private List<HomeBean> recommend;
    private String shooting;
    private String size;
    private int source_type;
    private String uid;
    private String url;
    private String video_url;
    /**
     * Its size picks between two view types in setOldItmType (more than one picture or not), and
     * its first entry supplies the thumbnail in getImageUrl.
     */
    private List<CoverBean> pic_array;// 封面图
    private int view_count;
    private String f_user_nick;
    private String f_content;
    private int f_status;
    private int user_certify_type;
    private int certify_type;
    private int user_is_v;
    private String user_avatar;
    /**
     * Source of getTags, which copies each entry's title into a new list.
     */
    private List<TagBean> labists;
    private String actor;
    private String actress;


    private List<TagBean> special_lists;
    private long lastTime;

    private boolean isClickPlay;
    /**
     * Public, and also reachable through isChecked and setChecked, which touch this same field.
     */
    public boolean isChecked;

    private String item_id;
    /**
     * Raw type number; getItemType returns it unless coustom_item_type is non-zero, while
     * getImageUrl and isAddLog test this field directly.
     */
    private int item_type;

    private String user_nick;
    private String user_tag;
    /**
     * Nested bean that, when non-null, shadows this bean's own id, cover_url, description,
     * duration, size, video_url and view_count in their getters; the matching setters still write
     * only this bean's fields, so a value set here is not read back while video is present.
     */
    private HomeBean video;

    // overrides item_type for the list item view type when non-zero
    private int coustom_item_type;

    private boolean isLook;
    private int show_type;
    private String show_title;
    private int sell_is_charge;



    /**
     * Unlike the lazily built lists, this one has no default, so getTheater_list can return null.
     */
    private List<TheatreListbean.ListBean> theater_list;


    /**
     * Creates and stores an empty list on first call and returns the stored instance, so items a
     * caller adds to the result stay in this bean.
     */
    public List<HomeBean> getSpecial_list() {
        if (special_list == null) {
            special_list = new ArrayList<>();
        }
        return special_list;
    }

    public void setSpecial_list(List<HomeBean> special_list) {
        this.special_list = special_list;
    }

    /**
     * Separate from special_lists, which holds TagBean entries; HomeListBean.getAllList fills this
     * one on the bean it builds with item_type 104.
     */
    private List<HomeBean> special_list;
    private int theater_detail_id;
    private String theater_detail_name;
    private int theater_id;


    public int getTheater_detail_id() {
        return theater_detail_id;
    }

    public void setTheater_detail_id(int theater_detail_id) {
        this.theater_detail_id = theater_detail_id;
    }

    public String getTheater_detail_name() {
        return theater_detail_name;
    }

    public void setTheater_detail_name(String theater_detail_name) {
        this.theater_detail_name = theater_detail_name;
    }

    public int getTheater_id() {
        return theater_id;
    }

    public void setTheater_id(int theater_id) {
        this.theater_id = theater_id;
    }

    public List<TheatreListbean.ListBean> getTheater_list() {
        return theater_list;
    }

    public void setTheater_list(List<TheatreListbean.ListBean> theater_list) {
        this.theater_list = theater_list;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public String getShow_title() {
        return show_title;
    }

    public void setShow_title(String show_title) {
        this.show_title = show_title;
    }

    public int getSell_is_charge() {
        return sell_is_charge;
    }

    /**
     * No-arg constructor used by HomeListBean.getAllList to build its item_type 104 header bean;
     * every field keeps its default.
     */
    public HomeBean() {

    }

    public String getActor() {
        return actor == null ? "" : actor;
    }


    public String getActress() {
        return actress == null ? "" : actress;
    }


    public AdInfoBean getAd_info() {
        return ad_info;
    }

    public void setAd_info(AdInfoBean ad_info) {
        this.ad_info = ad_info;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }


    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }


    public String getChannel() {
        return channel == null ? "" : channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Returns the raw field, so the result can be null, unlike most String getters here.
     */
    public String getClassify_name() {
        return classify_name;
    }

    public void setClassify_name(String classify_name) {
        this.classify_name = classify_name;
    }


    public int getComment_count() {
        return comment_count;
    }

    public int getCertify_type() {
        return certify_type;
    }


    /**
     * For a comment item (commentid non-empty) this returns the title field, while getTitle
     * returns the content field. For example, commentid "c1", title "A" and content "B" give
     * getContent "A" and getTitle "B"; without a commentid they give "B" and "A". setContent and
     * setTitle always write their own fields.
     */
    public String getContent() {
        if (!StringUtils.isEmpty(commentid)) {
            return title == null ? "" : title;
        } else {
            return content == null ? "" : content;
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover_big_pic() {
        return cover_big_pic == null ? "" : cover_big_pic;
    }

    public void setCover_big_pic(String cover_big_pic) {
        this.cover_big_pic = cover_big_pic;
    }


    public String getCover_small_pic() {
        return cover_small_pic == null ? "" : cover_small_pic;
    }

    public void setCover_small_pic(String cover_small_pic) {
        this.cover_small_pic = cover_small_pic;
    }


    /**
     * Defers to video when it is set, which may defer again to that bean's own video; this bean's
     * own field, with null read as "", is used only when video is null.
     */
    public String getCover_url() {
        if (getVideo() != null) {
            return getVideo().getCover_url();
        } else {
            return cover_url == null ? "" : cover_url;
        }
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }


    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    /**
     * Same delegation as getCover_url: a set video wins over this bean's description.
     */
    public String getDescription() {
        if (getVideo() != null) {
            return getVideo().getDescription();
        } else {
            return description == null ? "" : description;
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public String getDirector() {
        return director == null ? "" : director;
    }


    /**
     * Same delegation as getCover_url, applied to duration.
     */
    public String getDuration() {
        if (getVideo() != null) {
            return getVideo().getDuration();
        } else {
            return duration == null ? "" : duration;
        }
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }


    public String getEditor() {
        return editor == null ? "" : editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }


    /**
     * Defaults to "0" rather than "" when unset, so callers parsing it as a number get zero.
     */
    public String getEvaluation_level() {
        return evaluation_level == null ? "0" : evaluation_level;
    }


    public int getFans_count() {
        return fans_count;
    }

    public int getFans_num() {
        return fans_num;
    }


    public String getFocus_url() {
        return focus_url == null ? "" : focus_url;
    }


    public int getForward_count() {
        return forward_count;
    }

    public void setForward_count(int forward_count) {
        this.forward_count = forward_count;
    }

    public String getHouqi() {
        return houqi == null ? "" : houqi;
    }


    /**
     * With a nested video this reports the video's id, not this bean's id, and it can therefore
     * differ from getItem_id.
     */
    public String getId() {
        if (getVideo() != null) {
            return getVideo().getId();
        } else {
            return id == null ? "" : id;
        }
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * Item types 3 and 4 take their image from the video cover, falling back to this bean's cover;
     * every other type uses the first pic_array thumbnail, or "" when there are no pictures. The
     * check reads item_type, not the overridden getItemType.
     */
    public String getImageUrl() {

        if (getItem_type() == 3 || getItem_type() == 4) {
            // Both branches yield the same value, since getCover_url already defers to video when
            // it is non-null.
            return video == null ? getCover_url() : video.getCover_url();
        }

        // getPic_array does not return null, so this size check cannot fail when no pictures were
        // supplied.
        if (getPic_array().size() > 0) {
            return getPic_array().get(0).getThumbnail();
        } else {
            return "";
        }

    }


    public int getIs_black() {
        return is_black;
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
    }


    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }


    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }


    public String getLive_img() {
        return live_img == null ? "" : live_img;
    }


    public String getLive_title() {
        return live_title == null ? "" : live_title;
    }


    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }


    /**
     * Lazily creates and stores an empty list, like getSpecial_list.
     */
    public List<HomeBean> getRecommend() {
        if (recommend == null) {
            recommend = new ArrayList<>();
        }
        return recommend;
    }


    public String getShooting() {
        return shooting == null ? "" : shooting;
    }


    /**
     * Same delegation as getCover_url, applied to size.
     */
    public String getSize() {
        if (getVideo() != null) {
            return getVideo().getSize();
        } else {
            return size == null ? "" : size;
        }
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }


    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public String getUser_avatar() {
        return user_avatar == null ? "" : user_avatar;
    }

    public int getUser_certify_type() {
        return user_certify_type;
    }

    public void setUser_certify_type(int user_certify_type) {
        this.user_certify_type = user_certify_type;
    }

    public int getUser_is_v() {
        return user_is_v;
    }

    public void setUser_is_v(int user_is_v) {
        this.user_is_v = user_is_v;
    }


    public String getUser_tag() {
        return user_tag == null ? "" : user_tag;
    }


    public HomeBean getVideo() {
        return video;
    }

    public void setVideo(HomeBean video) {
        this.video = video;
    }


    /**
     * Same delegation as getCover_url, so a bean with a nested video plays the nested video's URL.
     */
    public String getVideo_url() {
        if (getVideo() != null) {
            return getVideo().getVideo_url();
        } else {
            return video_url == null ? "" : video_url;
        }
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }


    /**
     * Creates and stores an empty list when none was supplied, so callers can call size() and
     * get(0) checks without a null test.
     */
    public List<CoverBean> getPic_array() {
        if (pic_array == null) {
            pic_array = new ArrayList<>();

        }
        return pic_array;
    }


    /**
     * Delegates to video when it is set; otherwise it returns this bean's count, which is 0 when
     * never set.
     */
    public int getView_count() {
        if (getVideo() != null) {
            return getVideo().getView_count();
        } else {
            return view_count;
        }
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }


    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }


    public String getItem_id() {
        return item_id == null ? "" : item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    /**
     * Raw type number; use getItemType when the custom view type from setOldItmType must be
     * honoured.
     */
    public int getItem_type() {
        return item_type;
    }

    public List<TagBean> getLabists() {
        if (labists == null) {
            labists = new ArrayList<>();
        }
        return labists;
    }

    /**
     * Lazily created like getLabists; holds TagBean entries and is separate from special_list.
     */
    public List<TagBean> getSpecial_lists() {
        if (special_lists == null) {
            special_lists = new ArrayList<>();
        }
        return special_lists;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    /**
     * Set through the four-argument constructor or setScene_id; its getter reports null as "".
     */
    private String scene_id;     //推荐场景
    private String request_id;

    public String getScene_id() {
        return scene_id == null ? "" : scene_id;
    }

    public void setScene_id(String scene_id) {
        this.scene_id = scene_id;
    }

    public int getHotNum() {
        return hotNum;
    }

    public String getRequest_id() {
        return request_id == null ? "" : request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }


    /**
     * Builds a minimal item from its id and type only. Other fields keep their defaults, so status
     * is 0 and isAddLog returns false until setStatus(1) is called.
     */
    public HomeBean(String item_id, int item_type) {
        this.item_id = item_id;
        this.item_type = item_type;
    }

    /**
     * Same as the two-argument form but also records scene_id and request_id, whose getters
     * otherwise return "".
     */
    public HomeBean(String item_id, int item_type, String scene_id, String request_id) {
        this.item_id = item_id;
        this.item_type = item_type;
        this.scene_id = scene_id;
        this.request_id = request_id;
    }


    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getPraise_count() {

        return praise_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    @Override
    public int getItemType() {
        // Returns the custom type from setOldItmType when one was set, else the raw item_type. For
        // example, item_type 2 with no commentid and three pictures gives 32 after setOldItmType,
        // and item_type 2 before that call gives 2.
        return coustom_item_type == 0 ? item_type : coustom_item_type;
    }

    /**
     * Public, and also readable through getIs_huodong; there is no setter, so it is written
     * directly.
     */
    public int is_huodong;

    public int getIs_huodong() {

        return is_huodong;
    }

    public List<HomeBean> getParam() {
        if (param == null) {
            param = new ArrayList<>();
        }
        return param;
    }

    public void setParam(List<HomeBean> param) {
        this.param = param;
    }

    /**
     * getPeriod and getNow_period return their raw fields and may give null, while the two price
     * getters below turn null into "".
     */
    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getNow_period() {
        return now_period;
    }

    public String getNow_price() {
        return now_price == null ? "" : now_price;
    }

    public String getOriginal_price() {
        return original_price == null ? "" : original_price;
    }


    public int getIs_all_up() {
        return is_all_up;
    }

    public void setIs_all_up(int is_all_up) {
        this.is_all_up = is_all_up;
    }

    public String getRid() {
        return rid == null ? "" : rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getIs_reprinted() {
        return is_reprinted;
    }

    public void setIs_reprinted(int is_reprinted) {
        this.is_reprinted = is_reprinted;
    }

    /**
     * Builds a new list on each call with one title per label, in label order, so editing the
     * result does not change labists. With no labels it returns an empty list, because getLabists
     * creates one.
     */
    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        for (TagBean bean : getLabists()) {
            tags.add(bean.getTitle());
        }
        return tags;
    }

    /**
     * True only when item_id is non-empty, item_type is 1 through 5, and status is 1; for example,
     * item_type 6 or status 0 gives false whatever the id. The id check uses getItem_id, which
     * maps null to "".
     */
    public boolean isAddLog() {
        boolean isLog = false;
        if (!StringUtils.isEmpty(getItem_id())
                && (getItem_type() == 1 || getItem_type() == 2 || getItem_type() == 4 || getItem_type() == 3 || getItem_type() == 5 )
                && getStatus() == 1) {
            isLog = true;
        }


        return isLog;
    }

    public void setNow_period(String now_period) {
        this.now_period = now_period;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public String getCommentid() {
        return commentid == null ? "" : commentid;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    /**
     * Mirror of getContent: for a comment item this returns the content field instead of the
     * title.
     */
    public String getTitle() {
        if (!StringUtils.isEmpty(commentid)) {
            return content == null ? "" : content;
        } else {
            return title == null ? "" : title;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getPlayDuration() {
        return playDuration;
    }

    public void setPlayDuration(int playDuration) {
        this.playDuration = playDuration;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public int getSub_tag() {
        return sub_tag;
    }

    public void setSub_tag(int sub_tag) {
        this.sub_tag = sub_tag;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    public int getShare_count() {
        return share_count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSource_name() {
        return source_name == null ? "" : source_name;
    }


    public String getCellphone() {
        return cellphone == null ? "" : cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getUser_nick() {
        return user_nick == null ? "" : user_nick;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isClickPlay() {
        return isClickPlay;
    }

    public void setClickPlay(boolean clickPlay) {
        isClickPlay = clickPlay;
    }

    public boolean isLook() {
        return isLook;
    }

    public void setLook(boolean look) {
        isLook = look;
    }

    // maps item_type (and whether a comment id is present) to the list view type
    public void setOldItmType() {
        // Types with no case leave coustom_item_type unchanged, so the value from an earlier call
        // survives, or 0 if none was made; calling again after commentid or pic_array change
        // recomputes it. Example: item_type 5 with an empty commentid and two pictures gives 34,
        // with one picture gives 35, and with a commentid gives 311.
        switch (item_type) {
            case 26:
                coustom_item_type = 326;
                break;
            case 10:
                coustom_item_type = 38;
                break;
            case 1:
                coustom_item_type = StringUtils.isEmpty(commentid) ? 31 : 39;
                break;
            case 2:
                // For type 2 without a commentid, more than one picture selects 32 and zero or one
                // selects 33; any commentid selects 310 whatever the picture count.
                coustom_item_type = StringUtils.isEmpty(commentid) ?
                        (getPic_array().size() > 1 ? 32 : 33)
                        : 310;
                break;
            case 3:
                coustom_item_type = StringUtils.isEmpty(commentid) ? 36 : 312;
                break;
            case 4:
                coustom_item_type = StringUtils.isEmpty(commentid) ? 37 : 313;
                break;
            case 5:
                coustom_item_type = StringUtils.isEmpty(commentid) ? (getPic_array().size() > 1 ?
                        34 : 35) : 311;
                break;

            case 100:
                coustom_item_type = StringUtils.isEmpty(commentid) ? 317 : 314;
                break;

            case 103:
                coustom_item_type = StringUtils.isEmpty(commentid) ? 103 : 325;
                break;

            case 101:
                coustom_item_type = StringUtils.isEmpty(commentid) ? 318 : 315;
                break;

        }
    }
}
