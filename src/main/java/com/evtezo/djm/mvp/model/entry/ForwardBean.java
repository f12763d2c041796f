package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * Holds the forwarded source; each non-null setter also sets forwardType, so whichever non-null
 * setter runs last decides the type.
 */
public class ForwardBean implements Serializable {

    public static final int TYPE_FORWARD_DYNAMIC = 1;
    public static final int TYPE_FORWARD_ARTICLE = 2;
    public static final int TYPE_FORWARD_VIDEO_LONG = 3;
    public static final int TYPE_FORWARD_VIDEO_SHORT = 4;
    public static final int TYPE_FORWARD_NEWS = 5;

    private DynamicBean dynamic;
    private ArticleBean article;
    private NewsBean news;
    private VideoBean video;

    private int forwardType; //转发的类型

    public int getForwardType() {
        return forwardType;
    }

    public void setForwardType(int forwardType) {
        this.forwardType = forwardType;
    }

    public DynamicBean getDynamic() {
        return dynamic;
    }

    /**
     * Passing null clears the field but keeps the previous forwardType.
     */
    public void setDynamic(DynamicBean dynamic) {
        this.dynamic = dynamic;
        if (dynamic!=null){
            setForwardType(TYPE_FORWARD_DYNAMIC);
        }
    }

    public ArticleBean getArticle() {
        return article;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
        if (article!=null){
            setForwardType(TYPE_FORWARD_ARTICLE);
        }
    }

    public NewsBean getNews() {
        return news;
    }

    public void setNews(NewsBean news) {
        this.news = news;
        if (news!=null){
            setForwardType(TYPE_FORWARD_NEWS);
        }
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
        if (video!=null){
            // Only video types 1 and 2 map to a forward type; any other value leaves forwardType
            // as it was, which stays 0 on a fresh bean.
            if (video.getVideoType()==1){
                setForwardType(TYPE_FORWARD_VIDEO_LONG);
            }else if (video.getVideoType()==2){
                setForwardType(TYPE_FORWARD_VIDEO_SHORT);
            }
        }
    }


}
