/*
 * Coordinates publishing of short videos and HTML articles, and the save-or-discard dialogs and
 * stored drafts around them, through one lazily created shared instance. Each post is a PostEntity
 * kept in PostManager, and its params field holds the JSON of a PublishVideoBean or
 * PublishArticleBean. Every step parses that JSON again with Gson rather than passing a bean
 * along. Videos go through saveVideoPost, uploadVideo (token request), startVideoUpload
 * (UploadTask) and publishShortVideo. Articles go through publishArticle, fetchArticleToken,
 * uploadContentImage once per local image, and publishArticleOrScript. The listener objects built
 * at each step receive this instance together with the post.
 */
package com.evtezo.djm.util;

import android.app.Activity;
import android.content.Context;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.PostManager;
import com.evtezo.djm.app.chat.ShortVideoDraftManager;
import com.evtezo.djm.app.chat.UploadManagerHolder;
import com.evtezo.djm.app.event.PostStateEvent;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.mvp.model.entry.PublishArticleBean;
import com.evtezo.djm.mvp.model.entry.PublishVideoBean;
import com.evtezo.djm.popup.MessageDialog;
import com.evtezo.djm.video.upload.UploadTask;
import com.evtezo.djm.video.upload.VideoUploadConstants;
import com.qiniu.android.storage.UploadOptions;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.jsoup.Jsoup;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Element;

public class PublishManager {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static PublishManager instance;
    /**
     * Compresses every article image whose path does not contain ".gif" before it is uploaded;
     * GIFs skip it.
     */
    private FileUploader imageUploader = new FileUploader();

    /**
     * Synchronized so that two threads making the first call at the same time cannot each create
     * their own instance.
     */
    public static synchronized PublishManager getInstance() {
        if (instance == null) {
            instance = new PublishManager();
        }
        return instance;
    }

    /**
     * Only asks the user when both the video and the cover file still exist on disk. Otherwise the
     * post is dropped from PostManager without a dialog. Either button also removes the post from
     * PostManager.
     */
    public void showVideoSaveDialog(final Activity activity, final PostEntity postEntity) {
        PublishVideoBean info = new Gson().fromJson(postEntity.getParams(), PublishVideoBean.class);
        File video = new File(info.getVideoPath());
        File cover = new File(info.getCoverPath());
        if (video.exists() && cover.exists()) {
            new MessageDialog(activity).setMessage(activity.getString(R.string.article_save_hint))
                    .setDividerVisible(true)
                    .setCancelButton(activity.getString(R.string.action_not_save), v -> {
                        if (postEntity != null) {
                            PostManager.getInstance()
                                    .removePost(postEntity);
                            // Local files are deleted only when no saved draft still uses this
                            // tag. The cover is deleted in that case, but the video only when the
                            // bean's delete flag is set.
                            if (!ShortVideoDraftManager.getInstance().hasDraft(postEntity.getTag())) {
                                if (info.isDelete()) {
                                    FileUtils.deleteFile(info.getVideoPath());
                                }
                                FileUtils.deleteFile(info.getCoverPath());
                            }
                        }
                    })
                    .setOkButton(activity.getString(R.string.action_save), v -> {
                        if (postEntity != null) {
                            PostManager.getInstance()
                                    .removePost(postEntity);
                            ShortVideoDraftManager.getInstance().saveDraft(postEntity, -1);
                        }
                    })
                    .show();
        } else {
            PostManager.getInstance().removePost(postEntity);
        }
    }

    /**
     * Handles three cases. With no id, a new type-3 post is created under a fresh timestamp tag.
     * With an id that PostManager no longer holds, a post is rebuilt around that same id, as when
     * a draft is published again. With a post still held, that post is updated in place. Every
     * case starts the upload and then refreshes the short-video draft from the bean.
     */
    public void saveVideoPost(Activity activity, PublishVideoBean bean) {
        if (StringUtils.isBlank(bean.getId())) {
            PostEntity postEntity = new PostEntity();
            postEntity.setTitle(bean.getContent());
            postEntity.setType(3);
            postEntity.setState(1);
            postEntity.setImage(bean.getCoverPath());
            //作为文稿编辑的唯一标识
            String id = "" + System.currentTimeMillis();
            postEntity.setTag(id);
            // The id is copied into the bean before getJson, so the stored params carry it and a
            // later save of the same bean takes one of the update branches.
            bean.setId(id);

            postEntity.setParams(bean.getJson());

            PostManager.getInstance()
                    .addPost(postEntity);
            uploadVideo(activity, postEntity);
        } else {
            PostEntity post = PostManager.getInstance().findPost(bean.getId());
            if (post == null) {
                //更新草稿箱，重新上传
                PostEntity postEntity = new PostEntity();
                postEntity.setTitle(bean.getContent());
                postEntity.setType(3);
                postEntity.setState(1);
                postEntity.setImage(bean.getCoverPath());
                //作为文稿编辑的唯一标识
                postEntity.setTag(bean.getId());

                postEntity.setParams(bean.getJson());

                PostManager.getInstance()
                        .addPost(postEntity);
                uploadVideo(activity, postEntity);
            } else {
                post.setImage(bean.getCoverPath());
                post.setTitle(bean.getContent());
                post.setParams(bean.getJson());
                post.setState(1);

                // The existing post is changed in place and written back under its own id, so no
                // second entry is created for the same tag.
                post.update(post.getId());
                PostManager.getInstance()
                        .updatePost(post);

                // Only this branch posts the type-3 PostStateEvent. The two branches that create a
                // post rely on addPost instead.
                PostStateEvent event = new PostStateEvent();
                event.setType(3);
                EventBusManager.getInstance().post(event);

                uploadVideo(activity, post);
            }
        }
        // Runs after every branch, when the bean's id is always set, so the draft and the post
        // share one identifier.
        ShortVideoDraftManager.getInstance().updateDraft(bean);
    }

    /**
     * Both files must exist, or the post's listener, if any, gets onFailed and nothing is
     * uploaded. The UploadTask is created here but used only after the token request answers,
     * since the listener receives both the task and the post.
     */
    public void uploadVideo(Context context, PostEntity postEntity) {
        PublishVideoBean bean = new Gson().fromJson(postEntity.getParams(), PublishVideoBean.class);
        File video = new File(bean.getVideoPath());
        File cover = new File(bean.getCoverPath());
        if (video.exists() && cover.exists()) {
            UploadTask uploadTask = new UploadTask(context, "pushvideo");
            QuickApi.ins().getVideoToken(context,
                    new SignedPublishResponseListener(this, context, uploadTask, postEntity), false);
        } else {
            if (postEntity.getListener() != null) {
                postEntity.getListener()
                        .onFailed();
            }
        }
    }

    /**
     * The token string is placed in the title field and the video path in the description field of
     * the upload parameters. The progress listener gets the bean parsed here, and
     * publishShortVideo later reads it.
     */
    void startVideoUpload(Context context, UploadTask uploadTask, String sign, PostEntity postEntity) {
        PublishVideoBean bean = new Gson().fromJson(postEntity.getParams(), PublishVideoBean.class);

        VideoUploadConstants.UploadParams uploadParams = new VideoUploadConstants.UploadParams();
        uploadParams.title = sign;
        uploadParams.description = bean.getVideoPath();
        uploadParams.coverPath = bean.getCoverPath();
        uploadTask.publishVideo(uploadParams);
        uploadTask.setVideoPublishListener(new VideoUploadProgressListener(this, postEntity, context, bean));
    }

    /**
     * Builds the request body for the uploaded video from the upload result (file id, play URL,
     * cover URL) plus the bean's text, type, duration, size and music.
     */
    void publishShortVideo(Context context, final VideoUploadConstants.UploadError result,
                                   PublishVideoBean bean, PostEntity postEntity) {
        JsonObject params = new JsonObject();
        params.addProperty("item_type", Integer.valueOf(bean.getVideoType()));
        params.addProperty("file_id", result.fileId);
        params.addProperty("video_url", result.playUrl);
        params.addProperty("cover_url", result.coverUrl);
        params.addProperty("title", bean.getContent());
        // The duration is divided by 1000 with integer truncation, so 15500 becomes 15.
        params.addProperty("duration", Long.valueOf(bean.getVideoDuration() / 1000L));
        params.addProperty("size", Long.valueOf(bean.getFileSize()));
        // A missing music id is sent as an empty string rather than left out of the body.
        params.addProperty("music_id", bean.getMusicId() == null ? "" : bean.getMusicId());
        QuickApi.ins().onPublishShortVideo(context, params, new PublishPostTagListener(this, postEntity));
    }

    /**
     * With an existing post, both buttons only remove it from PostManager and the activity stays
     * open. Without one, "not save" clears the stored draft and "save" stores title and content,
     * and both then finish the activity. isActivity picks the activities key pair over the article
     * key pair.
     */
    public void showArticleSaveDialog(final Activity activity, final String title, final String content,
                                      final PostEntity entity, final boolean isActivity) {
        new MessageDialog(activity).setMessage(activity.getString(R.string.article_save_hint))
                .setDividerVisible(true)
                .setCancelButton(activity.getString(R.string.action_not_save), v -> {
                    if (entity != null) {
                        PostManager.getInstance()
                                .removePost(entity);
                    } else {
                        if (isActivity) {
                            clearActivitiesDraft(activity);
                        } else {
                            clearArticleDraft(activity);
                        }
                        activity.finish();
                    }
                })
                .setOkButton(activity.getString(R.string.action_save), v -> {
                    // Saving the draft happens whether or not an entity was passed, before the
                    // entity branch below.
                    if (isActivity) {
                        saveActivitiesDraft(activity, title, content);
                    } else {
                        saveArticleDraft(activity, title, content);
                    }
                    if (entity != null) {
                        PostManager.getInstance()
                                .removePost(entity);
                    } else {
                        activity.finish();
                    }
                })
                .show();
    }

    /**
     * Creates a type-2 post whose cover is the first image, if the image list is non-empty, and a
     * millisecond-timestamp tag that is also written into the bean's id. It registers the post and
     * starts publishing at once.
     */
    public void saveArticleDraftEntity(Context context, PublishArticleBean bean) {
        PostEntity postEntity = new PostEntity();
        postEntity.setTitle(bean.getTitle());
        postEntity.setType(2);
        postEntity.setState(1);
        if (bean.getImgs()
                .size() > 0) {
            postEntity.setImage(bean.getImgs()
                    .get(0));
        }
        //作为文稿编辑的唯一标识
        String id = "" + System.currentTimeMillis();
        postEntity.setTag(id);
        bean.setId(id);

        postEntity.setParams(bean.getJson());

        PostManager.getInstance()
                .addPost(postEntity);
        publishArticle(context, postEntity);
    }

    /**
     * Local images are img src values not starting with "http". If there are any, every one must
     * exist: a single missing file fails the whole post through its listener. With none, the
     * article is sent at once.
     */
    public void publishArticle(Context context, PostEntity postEntity) {
        PublishArticleBean bean = new Gson().fromJson(postEntity.getParams(),
                                            PublishArticleBean.class);

        List<String> uploadImgs = extractLocalImages(bean.getContent());

        if (uploadImgs.size() > 0) {
            // The loop keeps going after a missing file; only the final flag decides.
            boolean isFileExist = true;
            for (String fileName : uploadImgs) {
                File image = new File(fileName);
                if (!image.exists()) {
                    isFileExist = false;
                }
            }
            if (isFileExist) {
                //需要上传的文件
                UploadProgressListener progress = new UploadProgressListener(this, uploadImgs);
                bean.setToUploadImgs(uploadImgs);

                bean.setOnProgressListener(progress);
                fetchArticleToken(context, bean, postEntity);
            } else {
                if (postEntity.getListener() != null) {
                    postEntity.getListener()
                            .onFailed();
                }
            }
        } else {
            publishArticleOrScript(context, bean, postEntity);
        }
    }

    /**
     * Sends one comma-joined entry per pending image, in list order, from FileMd5.getFileType. If
     * reading an image throws IOException, "jpg" stands in its place. For three images where only
     * the second fails, the string is the first result, then jpg, then the third result.
     * Synchronized on the shared instance.
     */
    private synchronized void fetchArticleToken(Context context, PublishArticleBean bean,
                                                PostEntity postEntity) {
        List<String> uploadImgs = bean.getToUploadImgs();
        String files = "";
        for (int i = 0; i < uploadImgs.size(); i++) {
            try {
                String md5 = FileMd5.getFileType(uploadImgs.get(i));
                files += (i == 0 ? md5 : ("," + md5));
            } catch (IOException ex) {
                files += (i == 0 ? "jpg" : ",jpg");
            }
        }
        QuickApi.ins()
                .getArticleToken(context, files, new PublishResponseListener(this, bean, context,
                                                                             postEntity));
    }

    /**
     * Parses the current content again and rewrites only the first local img whose src equals the
     * bean's current upload path. The break keeps a second tag with the same path local. The
     * returned string is the whole parsed Jsoup document, with html, head and body wrappers around
     * the original markup.
     */
    private synchronized String replaceImageSrc(PublishArticleBean bean, String model, String id) {
        Element doc = Jsoup.parse(bean.getContent());
        for (Element element : doc.select("img")) {
            String src = element.attr("src");
            // Any src beginning "http", including https, counts as already uploaded and is never
            // compared.
            if (!StringUtils.isBlank(src) && !src.startsWith("http")) {

                String fileName = bean.getUploadPath();
                if (src.equals(fileName)) {
                    element.attr("src", model);
                    // Records the returned URL against the local path and keeps the returned photo
                    // id for the final publish call.
                    bean.getUploadedImgs().put(model, bean.getUploadPath());
                    bean.getIds().add(id);
                    break;
                }
            }
        }
        return doc.toString();
    }

    /**
     * Keeps document order and duplicates. An img without a src attribute yields an empty string,
     * which does not start with "http", so it is listed too.
     */
    private List<String> extractLocalImages(String content) {
        List<String> images = new ArrayList<>();
        Element doc = Jsoup.parse(content);
        for (Element element : doc.select("img")) {
            String src = element.attr("src");
            if (!src.startsWith("http")) {
                images.add(src);
            }
        }
        return images;
    }

    /**
     * Uploads the bean's current upload path with the token from the token response. On success it
     * rewrites that image's src, saves params, signals onStart, and then either publishes or calls
     * itself for the next image. The images therefore go up strictly one after another, and the
     * first failed upload ends the chain through the post's onFailed.
     */
    final void uploadContentImage(Context context, PublishArticleBean bean, PostEntity post) {
        String fileName = bean.getUploadPath();
        // Matches ".gif" anywhere in the path, not only as the extension; such files are uploaded
        // without compression.
        if (fileName.contains(".gif")) {
            UploadManagerHolder.getUploadManager()
                    .put(fileName, bean.getTokenKey(), bean.getToken(), (key, info, response) -> {
                        //修改内容的图片路径
                        if (info.isOK()) {
                            bean.setContent(replaceImageSrc(bean, response.optString("photourl"),
                                                            response.optString("photoid")));
                            // The post's params are rewritten and saved after each image, so the
                            // stored post holds the partly rewritten content.
                            post.setParams(bean.getJson());
                            post.update(post.getId());
                            if (bean.isUploadComplete()) {
                                bean.getOnProgressListener()
                                        .onStart(post);
                                publishArticleOrScript(context, bean, post);
                            } else {
                                bean.getOnProgressListener()
                                        .onStart(post);
                                uploadContentImage(context, bean, post);
                            }
                        } else {
                            if (post.getListener() != null) {
                                post.getListener()
                                        .onFailed();
                            }
                        }
                    }, new UploadOptions(null, null, false,
                                         new ArticleProgressHandler(this, bean, post), null));
        } else {
            // s is the compressed file's path; this branch uploads it in place of the original. It
            // uses the same success and failure handling as the GIF branch.
            imageUploader.compress(fileName, s -> {
                UploadManagerHolder.getUploadManager()
                        .put(s, bean.getTokenKey(), bean.getToken(),
                             (key, info, response) -> {
                                 //修改内容的图片路径
                                 if (info.isOK()) {
                                     bean.setContent(replaceImageSrc(bean,
                                                                     response.optString("photourl"),
                                                                     response.optString(
                                                                             "photoid")));
                                     post.setParams(bean.getJson());
                                     post.update(post.getId());
                                     if (bean.isUploadComplete()) {
                                         bean.getOnProgressListener()
                                                 .onStart(post);
                                         publishArticleOrScript(context, bean, post);
                                     } else {
                                         bean.getOnProgressListener()
                                                 .onStart(post);
                                         uploadContentImage(context, bean, post);
                                     }
                                 } else {
                                     if (post.getListener() != null) {
                                         post.getListener()
                                                 .onFailed();
                                     }
                                 }
                             }, new UploadOptions(null, null, false,
                                                  new ArticleProgressHandlerCopy(this, bean, post),
                                                  null));
            });
        }
    }

    /**
     * Joins the collected photo ids with commas, so ids 7 and 9 become "7,9", and none gives an
     * empty string. isActivity decides between the script and article endpoints. Note that
     * publishScript takes the tag before the ids, while publishArticle takes the ids before the
     * tag and also sends sub tag and lab fields.
     */
    private void publishArticleOrScript(Context context, PublishArticleBean bean,
                                        PostEntity postEntity) {
        String ids = "";
        for (String id : bean.getIds()) {
            if (StringUtils.isBlank(ids)) {
                ids += id;
            } else {
                ids += "," + id;
            }
        }
        if (bean.isActivity()) {
            QuickApi.ins()
                    .publishScript(context, bean.getTitle(), bean.getContent(), bean.getTag(), ids,
                                   bean.getSource_type(), bean.getIs_reprinted(),
                                   bean.getSource_name(), bean.getSource_url(), bean.getAera(),
                                   new PublishPostResponseListener(this, postEntity));
        } else {
            QuickApi.ins()
                    .publishArticle(context, bean.getTitle(), bean.getContent(), ids,
                                    bean.getTag(), bean.getSub_tag(), bean.getSource_type(),
                                    bean.getIs_reprinted(), bean.getSource_name(),
                                    bean.getSource_url(), bean.getLab_content(),
                                    bean.getLab_ids(),
                                    new PublishPostSimpleListener(this, postEntity));
        }
    }

    public void saveArticleDraft(Context context, String title, String content) {
        SpUtils.putString(context, PublishConstants.KEY_ARTICLE_TITLE, title);
        SpUtils.putString(context, PublishConstants.KEY_ARTICLE_CONTENT, content);
    }

    /**
     * Clearing stores empty strings under the same keys; the keys themselves stay.
     */
    public void clearArticleDraft(Context context) {
        SpUtils.putString(context, PublishConstants.KEY_ARTICLE_TITLE, "");
        SpUtils.putString(context, PublishConstants.KEY_ARTICLE_CONTENT, "");
    }

    public void saveActivitiesDraft(Context context, String title, String content) {
        SpUtils.putString(context, PublishConstants.KEY_ACTIVITIES_ARTICLE_TITLE, title);
        SpUtils.putString(context, PublishConstants.KEY_ACTIVITIES_ARTICLE_CONTENT, content);
    }

    public void clearActivitiesDraft(Context context) {
        SpUtils.putString(context, PublishConstants.KEY_ACTIVITIES_ARTICLE_TITLE, "");
        SpUtils.putString(context, PublishConstants.KEY_ACTIVITIES_ARTICLE_CONTENT, "");
    }
}
