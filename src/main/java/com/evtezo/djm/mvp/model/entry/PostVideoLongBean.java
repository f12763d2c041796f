package com.evtezo.djm.mvp.model.entry;

/**
 * 长视频的发布参数，存为草稿的 json
 */
public class PostVideoLongBean {
    /**
     * Unlike the other beans, this class is not Serializable. It is kept as draft json, so it
     * cannot go into a Bundle as a Serializable.
     */
    private boolean cut;
    private String path;
    private String coverPath;
    /**
     * If the json is keyed by field name, as Gson does by default, renaming mTitle or mDesc drops
     * that value when an older draft is read.
     */
    private String mTitle;
    private String selection;
    private String mDesc;
    private int videoType;
    /**
     * These are longs, so values above 2,147,483,647, the int limit, do not overflow.
     */
    private long fileSize;
    private long videoDuration;
    private boolean activity;
    private String director;
    private String editor;
    private String actor;
    private String actress;
    private String shooting;
    private String houqi;
    /**
     * These have the same names and int types as in PublishArticleBean. Keep the two in step when
     * copying between them.
     */
    private int source_type;
    private int is_reprinted;
    private String source_name;
    private String source_url;
    private String lab_content;
    private String lab_ids;
    /**
     * PublishArticleBean names these tag, sub_tag and aera, so a json round trip between the two
     * classes loses them. Copy them field by field.
     */
    private int mTag;
    private int mSubTag;
    private int aeraIndex1;

    public boolean isCut() {
        return cut;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getSelection() {
        return selection;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public String getmDesc() {
        return mDesc;
    }

    public void setmDesc(String mDesc) {
        this.mDesc = mDesc;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public boolean isActivity() {
        return activity;
    }

    public void setActivity(boolean activity) {
        this.activity = activity;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public String getActress() {
        return actress;
    }

    public void setActress(String actress) {
        this.actress = actress;
    }

    public String getShooting() {
        return shooting;
    }

    public void setShooting(String shooting) {
        this.shooting = shooting;
    }

    public String getHouqi() {
        return houqi;
    }

    public void setHouqi(String houqi) {
        this.houqi = houqi;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public int getIs_reprinted() {
        return is_reprinted;
    }

    public void setIs_reprinted(int is_reprinted) {
        this.is_reprinted = is_reprinted;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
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

    public int getmTag() {
        return mTag;
    }

    public void setmTag(int mTag) {
        this.mTag = mTag;
    }

    public int getmSubTag() {
        return mSubTag;
    }

    public void setmSubTag(int mSubTag) {
        this.mSubTag = mSubTag;
    }

    public int getAeraIndex1() {
        return aeraIndex1;
    }

    public void setAeraIndex1(int aeraIndex1) {
        this.aeraIndex1 = aeraIndex1;
    }
}
