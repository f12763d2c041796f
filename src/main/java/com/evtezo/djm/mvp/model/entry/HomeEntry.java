package com.evtezo.djm.mvp.model.entry;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.util.StringUtils;

import java.io.Serializable;

public class HomeEntry implements MultiItemEntity, Serializable {

    public static final int TYPE_SERVER_DYNAMIC = 1;
    public static final int TYPE_SERVER_ARTICLE = 2;
    public static final int TYPE_SERVER_VIDEO_LONG = 3;
    public static final int TYPE_SERVER_VIDEO_SHORT = 4;
    public static final int TYPE_SERVER_NEWS = 5;
    public static final int TYPE_SERVER_LIVE = 10;



    /**
     * item_id : 3541
     * item_type : 1
     */


    private String itemId;
    private int itemType;
    private DynamicBean dynamic;
    private ArticleBean article;
    private NewsBean news;
    private VideoBean video;
    private LiveBean live;
    private long lastTime; //本地使用 看这条数据上次看到多久
    private boolean isLook; //true代表已经看到了

    public HomeEntry(String itemId, int itemType){
        this.itemId = itemId;
        this.itemType = itemType;
    }

    public HomeEntry(){

    }


    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public DynamicBean getDynamic() {
        return dynamic;
    }

    /**
     * A dynamic with a forward_id is a forward or comment of another item. It is reshaped so the
     * card shows the current user's action above the source, and the list type becomes 9 to 13
     * from the source item_type.
     */
    public void setDynamic(DynamicBean dynamic) {
        this.dynamic = dynamic;
        if (dynamic!=null){
            if (!StringUtils.isEmpty(dynamic.getForward_id())) {
                // The covers belong to the source, so they move to forCovers. The list is then
                // cleared, which empties the same list forCovers now holds unless setForCovers
                // copies it.
                dynamic.setForCovers(dynamic.getCovers());
                dynamic.getCovers().clear();

                //本条数据结构比较奇葩 单独处理一下
                String tempString = dynamic.getForward_id();
                // item_id and forward_id arrive swapped for these items, so they are exchanged
                // here.
                dynamic.setForward_id(dynamic.getItem_id());
                dynamic.setItem_id(tempString);

                String sourseTitleString;
                // A comment id means the current user commented; the header is rebuilt from the
                // logged-in account and the comment time.
                if (!StringUtils.isEmpty(dynamic.getCommentid())){
                    //评论
                    if (TextUtils.isEmpty(dynamic.getTitle())){
                        if (dynamic.getF_title() == null){
                            sourseTitleString = "";
                        }else {
                            sourseTitleString = dynamic.getF_title();
                        }
                    }else {
                        sourseTitleString = dynamic.getTitle();
                    }

                    dynamic.setTitle(dynamic.getContent());
                    dynamic.setF_content(sourseTitleString);
                    dynamic.setF_user_nick(dynamic.getUser_nick());
                    dynamic.setF_uid(dynamic.getUid());

                    dynamic.setUid(UserSession.getInstance().getUid());
                    dynamic.setUser_nick(UserSession.getInstance().getUserNick());
                    dynamic.setUser_avatar(UserSession.getInstance().getAvatar());
                    dynamic.setUser_tag(UserSession.getInstance().user.getUser_tag());
                    dynamic.setUser_is_v(UserSession.getInstance().user.getUser_is_v());
                    dynamic.setAdd_time(dynamic.getComment_time());
                    dynamic.setUser_certify_type(UserSession.getInstance().user.getCertify_type());
                }else {
                    //转发
                    sourseTitleString = dynamic.getF_title();
                    dynamic.setTitle(dynamic.getContent());
                    dynamic.setF_content(sourseTitleString);
                }
                // Source 1 maps to 9, 2 to 10, 5 to 11, 3 to 12 and 4 to 13; anything else falls
                // back to a plain dynamic.
                int sourceType = dynamic.getItem_type();
                if (sourceType == 1) {
                    setItemType(9);
                } else if (sourceType == 2) {
                    setItemType(10);
                } else if (sourceType == 5) {
                    setItemType(11);
                } else if (sourceType == 3) {
                    setItemType(12);
                } else if (sourceType == 4) {
                    setItemType(13);
                } else {
                    setItemType(TYPE_SERVER_DYNAMIC);
                }
            } else {
                setItemType(TYPE_SERVER_DYNAMIC);
            }
        }
    }

    public ArticleBean getArticle() {
        return article;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
        if (article!=null){
            // More than one cover gives type 3, a multi-image article; zero or one gives 2. Note 3
            // is the same value as TYPE_SERVER_VIDEO_LONG.
            if (article.getCovers()!=null && article.getCovers().size()>1){
                setItemType(TYPE_SERVER_ARTICLE + 1);
            }else {
                setItemType(TYPE_SERVER_ARTICLE);
            }
        }
    }

    public NewsBean getNews() {
        return news;
    }

    public void setNews(NewsBean news) {
        this.news = news;
        if (news!=null){
            // Here many covers keep type 5, and zero or one gives 4, the same value as
            // TYPE_SERVER_VIDEO_SHORT.
            if (news.getCovers()!=null && news.getCovers().size()>1){
                setItemType(TYPE_SERVER_NEWS);
            }else {
                setItemType(TYPE_SERVER_NEWS - 1);
            }
        }
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
        if (video!=null){
            // Videos use 6 (long) and 7 (short) so they don't collide with the article and news
            // values; other video types leave itemType unchanged.
            if (video.getVideoType()==1){
                setItemType(TYPE_SERVER_VIDEO_LONG + 3);
            }else if (video.getVideoType()==2){
                setItemType(TYPE_SERVER_VIDEO_SHORT + 3);
            }
        }
    }

    public LiveBean getLive() {
        return live;
    }

    public void setLive(LiveBean live) {
        this.live = live;
        if (live!=null){
            // Live uses 8, not TYPE_SERVER_LIVE (10), which the forwarded-article type already
            // uses.
            setItemType(8);
        }
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public boolean isLook() {
        return isLook;
    }

    public void setLook(boolean look) {
        isLook = look;
    }

    public String getImageUrl() {
        String defaultImg = "";
        // Types 6 and 7 read the video cover and assume video is non-null; otherwise the first
        // cover of the base bean is used, or "" when there is none.
        if (itemType == TYPE_SERVER_VIDEO_LONG + 3 || itemType == TYPE_SERVER_VIDEO_SHORT + 3) {
            defaultImg = video.getCoverImage();
        } else if (getHomeBaseBean().getCovers() != null && getHomeBaseBean().getCovers().size() > 0) {
            defaultImg = getHomeBaseBean().getCovers().get(0);
        }
        return defaultImg;
    }


    /**
     * Fixed priority: article, news, video, dynamic, live. Never returns null; an empty
     * HomeBaseBean stands in when all are unset.
     */
    public HomeBaseBean getHomeBaseBean() {
        if (article != null) {
            return article;
        } else if (news != null) {
            return news;
        } else if (video != null) {
            return video;
        } else if (dynamic != null) {
            return dynamic;
        } else if (live != null) {
            return live;
        } else {
            return new HomeBaseBean();
        }
    }


}
