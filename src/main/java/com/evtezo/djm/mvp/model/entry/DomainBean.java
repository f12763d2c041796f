/*
 * Holds three URL strings without setters; each getter returns an empty string for null, so
 * appending a path never yields the text null.
 */
package com.evtezo.djm.mvp.model.entry;

public class DomainBean {

    private String avatarUrl;
    private String imageqnUrl;
    private String newsUrl;

    public String getAvatarUrl() {
        return avatarUrl == null ? "" : avatarUrl;
    }

    public String getImageqnUrl() {
        return imageqnUrl == null ? "" : imageqnUrl;
    }

    public String getNewsUrl() {
        return newsUrl == null ? "" : newsUrl;
    }
}
