/*
 * Keeps short-video drafts for the current user in a LitePal table, keyed by a string tag. Lookups
 * requery the table ordered by update_time descending and filtered by the session uid, so the
 * drafts field is only a snapshot. Saves and updates find a row by tag and then insert or update
 * it, while deletes remove rows by tag and may delete media files.
 */
package com.evtezo.djm.app.chat;

import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.mvp.model.entry.PublishVideoBean;
import com.evtezo.djm.mvp.model.entry.ShortVideoDrafEntity;
import com.evtezo.djm.util.FileUtils;
import com.evtezo.djm.util.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ShortVideoDraftManager {

    private List<ShortVideoDrafEntity> drafts;
    private static ShortVideoDraftManager instance;
    public ShortVideoDraftManager() {
        drafts = LitePal.order("update_time desc")
                .where("user_id = ?", UserSession.getInstance().getUid())
                .find(ShortVideoDrafEntity.class);
    }

    /**
     * Synchronized lazy singleton. The first call queries drafts for whatever uid the session
     * holds at that moment.
     */
    public synchronized static ShortVideoDraftManager getInstance() {
        if (instance == null) {
            instance = new ShortVideoDraftManager();
        }
        return instance;
    }

    public List<ShortVideoDrafEntity> getDrafts() {
        drafts = LitePal.order("update_time desc")
                .where("user_id = ?", UserSession.getInstance().getUid())
                .find(ShortVideoDrafEntity.class);
        // The find result is guarded here so callers always get a non-null list.
        if (drafts == null) {
            drafts = new ArrayList<>();
        }
        return drafts;
    }

    /**
     * Returns the first draft whose tag equals the given one, or null for a blank tag or no match.
     * Each call requeries the table.
     */
    private ShortVideoDrafEntity findByTag(String tag) {
        if (StringUtils.isBlank(tag)) {
            return null;
        }
        for (ShortVideoDrafEntity entity : getDrafts()) {
            if (tag.equals(entity.getTag())) {
                return entity;
            }
        }
        return null;
    }

    public void saveDraft(PostEntity post, int status) {
        // A post whose tag matches an existing draft updates that row in place; otherwise a new
        // row is inserted.
        ShortVideoDrafEntity entity = findByTag(post.getTag());
        if (entity == null) {
            entity = new ShortVideoDrafEntity();
            entity.setTitle(post.getTitle());
            entity.setImage(post.getImage());
            entity.setState(status);
            entity.setUser_id(UserSession.getInstance().getUid());
            // One millisecond timestamp serves as sort key, and as tag when the post has none, e.g.
            // 1700000000000 gives tag "1700000000000". Two such drafts created in the same
            // millisecond would share a tag.
            long id = System.currentTimeMillis();
            entity.setUpdate_time(id);
            entity.setTag(StringUtils.isBlank(post.getTag()) ? "" + id : post.getTag());
            entity.setParams(post.getParams());
            entity.save();
            // The new entity goes first to match the descending update_time order.
            drafts.add(0, entity);
        } else {
            entity.setImage(post.getImage());
            entity.setTitle(post.getTitle());
            entity.setParams(post.getParams());
            entity.setState(status);
            entity.setUpdate_time(System.currentTimeMillis());
            entity.update(entity.getId());
        }
    }

    /**
     * Each listed draft is deleted by tag, with its files where deleteDraft allows, and the
     * snapshot is then reloaded from the table.
     */
    public void importDrafts(List<ShortVideoDrafEntity> draftList) {
        for (ShortVideoDrafEntity entity : draftList) {
            deleteDraft(entity.getTag(), entity.getParams());
        }
        drafts = LitePal.order("update_time desc")
                .where("user_id = ?", UserSession.getInstance().getUid())
                .find(ShortVideoDrafEntity.class);
    }

    public void deleteDraft(String id, String params) {
        if (StringUtils.isBlank(id)) {
            return;
        }
        // Files are removed only when no post with this id exists and params are present. The
        // params are parsed as PublishVideoBean JSON, the video file is deleted only when its
        // delete flag is set, and the cover is always deleted.
        if (!PostManager.getInstance().hasPost(id) && !StringUtils.isBlank(params)) {
            PublishVideoBean bean = new Gson().fromJson(params, PublishVideoBean.class);
            if (bean.isDelete()) {
                FileUtils.deleteFile(bean.getVideoPath());
            }
            FileUtils.deleteFile(bean.getCoverPath());
        }
        LitePal.deleteAll(ShortVideoDrafEntity.class, "tag = ?", id);
    }

    public boolean hasDraft(String id) {
        if (StringUtils.isBlank(id)) {
            return false;
        }
        for (ShortVideoDrafEntity entity : getDrafts()) {
            if (id.equals(entity.getTag())) {
                return true;
            }
        }
        return false;
    }

    public void updateDraft(PublishVideoBean item) {
        ShortVideoDrafEntity entity = findByTag(item.getId());
        if (entity != null) {
            entity.setImage(item.getCoverPath());
            entity.setTitle(item.getContent());
            entity.setParams(item.getJson());
            entity.setUpdate_time(System.currentTimeMillis());
            entity.update(entity.getId());
        }
    }
}
