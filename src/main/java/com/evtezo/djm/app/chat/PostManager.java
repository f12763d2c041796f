/*
 * Keeps the list of stored posts in memory and in the LitePal database, newest first. The single
 * instance loads the list when it is first created. addPost, removePost and updatePost change the
 * list, and add and remove also post a PostStateEvent of type 1 or 2 on the event bus. openPost
 * resumes publishing of a stored post according to its type, handing it to PostPublisher or
 * PublishManager. findPost and hasPost look posts up by tag.
 */
package com.evtezo.djm.app.chat;

import android.app.Activity;
import android.content.Context;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.app.event.PostStateEvent;
import com.evtezo.djm.mvp.model.entry.PostDynamicBean;
import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.mvp.model.entry.PostVideoLongBean;
import com.evtezo.djm.util.PublishManager;
import com.evtezo.djm.util.StringUtils;
import com.google.gson.Gson;

import java.util.List;

import org.litepal.LitePal;

public class PostManager {

    private static volatile PostManager instance;
    /**
     * Ordered by id, highest first, as loaded; addPost keeps new posts at the front.
     */
    private List<PostEntity> posts;

    private PostManager() {
        loadPosts();
    }

    public static PostManager getInstance() {
        if (instance == null) {
            synchronized (PostManager.class) {
                if (instance == null) {
                    instance = new PostManager();
                }
            }
        }
        return instance;
    }

    public List<PostEntity> getPosts() {
        return posts;
    }

    /**
     * Before reading, updateAll with no conditions sets state 3 on every stored row. The list then
     * comes back ordered by id, highest first.
     */
    public void loadPosts() {
        PostEntity postEntity = new PostEntity();
        postEntity.setState(3);
        postEntity.updateAll();

        posts = LitePal.order("id desc").find(PostEntity.class);
    }

    public void addPost(PostEntity post) {
        // Saved to the database, then put at index 0 to match the id-descending order of
        // loadPosts.
        post.save();
        posts.add(0, post);

        PostStateEvent event = new PostStateEvent();
        event.setType(1);
        EventBusManager.getInstance().post(event);
    }

    public void removePost(PostEntity post) {
        if (post == null) {
            return;
        }

        // The list drops the matching object by equals, while the database deletes every row with
        // the same tag.
        posts.remove(post);
        LitePal.deleteAll(PostEntity.class, "tag = ?", post.getTag());

        PostStateEvent event = new PostStateEvent();
        event.setType(2);
        EventBusManager.getInstance().post(event);
    }

    public void openPost(Activity context, PostEntity post) {
        if (post == null) {
            return;
        }

        // Types 1 and 4 restore a draft from the JSON in params and publish through PostPublisher.
        // Types 2 and 3 go to PublishManager. Any other type does nothing.
        switch (post.getType()) {
            case 1:
                PostDynamicBean dynamicBean = new Gson().fromJson(post.getParams(), PostDynamicBean.class);
                // When params parse to nothing, for example a null or empty string, the post is
                // removed instead of published.
                if (dynamicBean == null) {
                    getInstance().removePost(post);
                    return;
                }

                PostPublisher.getInstance().setDynamicDraft(dynamicBean.getContent(),
                        dynamicBean.getImg(), dynamicBean.getImgDate());

                PostPublisher.getInstance().setPostType(1);
                PostPublisher.getInstance().publish(context, post);
                break;
            case 2:
                PublishManager.getInstance().publishArticle((Context) context, post);
                break;
            case 3:
                PublishManager.getInstance().uploadVideo(context, post);
                break;
            case 4:
                PostVideoLongBean videoBean = new Gson().fromJson(post.getParams(), PostVideoLongBean.class);
                if (videoBean == null) {
                    getInstance().removePost(post);
                    return;
                }

                PostPublisher.getInstance().setVideoBean(videoBean);
                PostPublisher.getInstance().setPostType(4);
                PostPublisher.getInstance().publish(context, post);
                break;
        }
    }

    public void updatePost(PostEntity post) {
        if (post == null) {
            return;
        }

        // Replaces every list entry whose tag equals the given post's tag; only the list changes,
        // not the database.
        for (int i = 0; i < getPosts().size(); i++) {
            PostEntity post2 = getPosts().get(i);
            if (post.getTag().equals(post2.getTag())) {
                getPosts().set(i, post);
            }
        }
    }

    public PostEntity findPost(String tag) {
        // A blank tag never matches; otherwise the first post with an equal tag is returned.
        if (StringUtils.isBlank(tag)) {
            return null;
        }

        for (PostEntity post : getPosts()) {
            if (tag.equals(post.getTag())) {
                return post;
            }
        }

        return null;
    }

    public boolean hasPost(String tag) {
        if (StringUtils.isBlank(tag)) {
            return false;
        }

        for (PostEntity post : getInstance().getPosts()) {
            if (tag.equals(post.getTag())) {
                return true;
            }
        }

        return false;
    }

}
