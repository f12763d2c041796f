package com.evtezo.djm.mvp.model.entry;

import com.evtezo.djm.app.chat.PostPublisher;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文章的发布参数，存为草稿的 json。正文里的本地图片逐张上传：toUploadImgs 为待传的本地路径，
 * uploadedImgs 记录 线上地址 -> 本地路径，tokens 与 toUploadImgs 一一对应。
 */
public class PublishArticleBean implements Serializable {
    private String id;
    private String title;
    private String content;
    private int tag;
    private int sub_tag;
    private List<String> imgs;
    private boolean activity;
    private int source_type;
    private int is_reprinted;
    private String source_name;
    private String source_url;
    private int shareChannel;
    private int aera;
    private String lab_content;
    private String lab_ids;
    private List<String> toUploadImgs;
    private Map<String, String> uploadedImgs;
    private List<String> ids;
    private List<TokenBean> tokens;
    /**
     * transient keeps the callback out of getJson, since Gson skips transient fields by default.
     * It also keeps it out of Java serialization.
     */
    private transient PostPublisher.PublishCallback onProgressListener;

    public PublishArticleBean(String title, String content, int tag, int sub_tag, List<String> imgs, boolean activity,
                              int source_type, int is_reprinted, String source_name, String source_url, int shareChannel) {
        this.title = title;
        this.content = content;
        this.tag = tag;
        this.sub_tag = sub_tag;
        // imgs may be stored as null. getImgs replaces it with an empty list, so getJson then
        // writes [] rather than leaving the key out.
        this.imgs = imgs;
        this.activity = activity;
        this.source_type = source_type;
        this.is_reprinted = is_reprinted;
        this.source_name = source_name;
        this.source_url = source_url;
        this.shareChannel = shareChannel;
    }

    public PublishArticleBean(String title, String content, int tag, int sub_tag, List<String> imgs, boolean activity,
                              int source_type, int is_reprinted, String source_name, String source_url, int shareChannel, int aera) {
        // Same as the constructor above, plus aera. The shorter form leaves aera at 0.
        this(title, content, tag, sub_tag, imgs, activity, source_type, is_reprinted, source_name, source_url, shareChannel);
        this.aera = aera;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTag() {
        return tag;
    }

    public int getSub_tag() {
        return sub_tag;
    }

    public List<String> getImgs() {
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
        return imgs;
    }

    public boolean isActivity() {
        return activity;
    }

    public int getSource_type() {
        return source_type;
    }

    public int getIs_reprinted() {
        return is_reprinted;
    }

    public String getSource_name() {
        return source_name;
    }

    public String getSource_url() {
        return source_url;
    }

    public int getAera() {
        return aera;
    }

    public String getLab_content() {
        return lab_content;
    }

    public void setLab_content(String lab_content) {
        this.lab_content = lab_content;
    }

    public String getLab_ids() {
        return lab_ids;
    }

    public void setLab_ids(String lab_ids) {
        this.lab_ids = lab_ids;
    }

    public List<String> getToUploadImgs() {
        return toUploadImgs;
    }

    /**
     * This list is not created lazily like imgs. getUploadPath, isUploadComplete and the token
     * getters throw NullPointerException until it is set.
     */
    public void setToUploadImgs(List<String> toUploadImgs) {
        this.toUploadImgs = toUploadImgs;
    }

    public Map<String, String> getUploadedImgs() {
        if (uploadedImgs == null) {
            uploadedImgs = new HashMap<>();
        }
        return uploadedImgs;
    }

    //已上传图片的 id，发布时用逗号连起来
    public List<String> getIds() {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        return ids;
    }

    public void setTokens(List<TokenBean> tokens) {
        this.tokens = tokens;
    }

    public PostPublisher.PublishCallback getOnProgressListener() {
        return onProgressListener;
    }

    public void setOnProgressListener(PostPublisher.PublishCallback onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    //待传列表里已经上传了几张（按顺序上传）
    private int uploadedCount() {
        // Counts paths found among the uploadedImgs values, not positions, so the result is right
        // only when uploads finish in list order. A repeated path counts as soon as one copy is
        // done: for [a, a, b] with a uploaded, the count is 2 and the next path is b.
        int count = 0;
        for (String path : toUploadImgs) {
            if (getUploadedImgs().containsValue(path)) {
                count++;
            }
        }
        return count;
    }

    //下一张要上传的本地图片
    public String getUploadPath() {
        // Throws IndexOutOfBoundsException once every image is done. Check isUploadComplete first.
        return toUploadImgs.get(uploadedCount());
    }

    public boolean isUploadComplete() {
        return uploadedCount() >= toUploadImgs.size();
    }

    //下一张图片的上传凭证
    public String getTokenKey() {
        // Uses the same count as the path, so tokens must match toUploadImgs in order and length.
        // With three images and one uploaded, both read index 1.
        return tokens.get(uploadedCount()).getKey();
    }

    public String getToken() {
        return tokens.get(uploadedCount()).getToken();
    }

    public String getJson() {
        // The upload list and map are written too, so reloading this json restores how many images
        // are done.
        return new Gson().toJson(this);
    }
}
