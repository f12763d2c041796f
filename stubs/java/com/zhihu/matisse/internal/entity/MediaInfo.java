// Stand-in for the media record of the app's Matisse fork (internal.entity): a picked item as plain values, for saving a draft as JSON.
package com.zhihu.matisse.internal.entity;

public class MediaInfo {
    private final long id;
    private final String mimeType;
    private String path;
    private final String uri;
    private final long duration;
    private final long size;

    public MediaInfo(long id, String mimeType, String uri, long duration, long size) {
        this.id = id;
        this.mimeType = mimeType;
        this.uri = uri;
        this.duration = duration;
        this.size = size;
    }

    public long getId() { return id; }

    public String getMimeType() { return mimeType; }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public String getUri() { return uri; }

    public long getDuration() { return duration; }

    public long getSize() { return size; }
}
