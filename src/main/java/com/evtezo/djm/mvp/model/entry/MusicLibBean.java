package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import org.litepal.crud.LitePalSupport;

/**
 * 配乐，下载后 loca_url 为本地文件并存库
 */
public class MusicLibBean extends LitePalSupport implements Serializable {
    private String music_id;
    private String name;
    private String singer;
    private String url;
    private String loca_url;
    private boolean local;

    public String getMusic_id() {
        return music_id;
    }

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }

    public String getUrl() {
        return url;
    }

    public String getLoca_url() {
        return loca_url;
    }

    public void setLoca_url(String loca_url) {
        this.loca_url = loca_url;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    //同一首音乐（本地库与线上列表）以 music_id 判定
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MusicLibBean)) {
            return false;
        }
        // A null music_id matches only the same instance, so two beans without an id are never
        // equal.
        return music_id != null && music_id.equals(((MusicLibBean) o).music_id);
    }

    @Override
    public int hashCode() {
        // This must use the same field as equals. A null id hashes to 0, which stays consistent
        // with that rule.
        return music_id == null ? 0 : music_id.hashCode();
    }
}
