/*
 * Publishes image posts (type 1) and video posts (type 4) from shared draft beans; setPostType
 * must choose the path before publish is called. Each new publish registers a PostEntity with
 * PostManager before any upload. For images, uploadImages requests upload tokens, uploadNextImage
 * uploads one file per call, and submitDynamic sends the text with the uploaded ids. For videos,
 * publishVideo requests a signature, uploadVideoFile sets up the upload, submitVideo posts the
 * result and handlePublishResult finishes. A PublishCallback reports start, progress, success and
 * failure for the entity, and each asynchronous step hands this object to a listener that receives
 * the server or upload reply.
 */
package com.evtezo.djm.app.chat;

import android.app.Activity;

import com.jess.arms.utils.LogUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.event.PublisSuccessEvent;
import com.evtezo.djm.mvp.model.api.Host;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.PostDynamicBean;
import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.mvp.model.entry.PostVideoLongBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;
import com.evtezo.djm.mvp.ui.activity.PostDynamicActivity;
import com.evtezo.djm.util.FileMd5;
import com.evtezo.djm.util.FileUploader;
import com.evtezo.djm.util.FileUtils;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.video.upload.UploadTask;
import com.evtezo.djm.video.upload.VideoUploadConstants;
import com.evtezo.djm.popup.MessageDialog;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布
 */
public class PostPublisher {

    /**
     * Lazily created shared instance; getInstance is synchronized, so only one is built.
     */
    private static PostPublisher instance;

    private PostPublisher() {
    }

    public static synchronized PostPublisher getInstance() {
        if (instance == null) {
            synchronized (PostPublisher.class) {
                if (instance == null) {
                    instance = new PostPublisher();
                }
            }
        }
        return instance;
    }

    /**
     * Draft beans shared by every caller; publish reads them for new posts and serialises them
     * into the entity params, so a resend can rebuild them.
     */
    public PostDynamicBean dynamicBean = new PostDynamicBean();
    public PostVideoLongBean videoBean = new PostVideoLongBean();


    /**
     * 1 selects the image path and 4 the video path in publish; any other value makes publish do
     * nothing.
     */
    private int postType;


    public void setPostType(int postType) {
        this.postType = postType;
    }


    /**
     * 发布
     *
     * @param  postEntity      不为空，表示重发。 为空，表示第一次执行发布动作
     */
    public void publish(Activity activity, PostEntity postEntity) {
        // Both lists travel through the whole asynchronous image chain: the size of successData is
        // the index of the next image, and its entries are joined as the ids sent by
        // submitDynamic.
        ArrayList<String> successData = new ArrayList<>();
        ArrayList<String> originnalData = new ArrayList<>();
        switch (postType) {
            case 1:
                ImageProgressCallback publishCallback = new ImageProgressCallback(this);
                if (postEntity == null) {
                    // 新发布
                    PostEntity entity = new PostEntity();
                    entity.setType(1);
                    entity.setTitle(getInstance().dynamicBean.getContent());
                    // The first path becomes the cover only when the list has two or more entries.
                    // Example: ["a.jpg", ""] sets a.jpg; a one-entry list sets none.
                    if (getInstance().dynamicBean.getImg().size() > 1) {
                        entity.setImage(getInstance().dynamicBean.getImg().get(0));
                    }
                    entity.setState(1);
                    entity.setParams(new Gson().toJson(getInstance().dynamicBean));
                    entity.setTag("" + System.currentTimeMillis());
                    PostManager.getInstance().addPost(entity);
                    uploadImages(successData, originnalData, publishCallback, entity, activity, getInstance().dynamicBean.getImg(), getInstance().dynamicBean.getContent());
                } else {
                    //重发
                    PostDynamicBean postDynamicBean = new Gson().fromJson(postEntity.getParams(), PostDynamicBean.class);
                    // A resend rebuilds the image list and the text from the JSON saved in the
                    // entity params, not from dynamicBean.
                    uploadImages(successData, originnalData, publishCallback, postEntity, activity, postDynamicBean.getImg(), postDynamicBean.getContent());
                }
                break;

            case 4:
                PublishCallback videoProgressCallback = new VideoProgressCallback(this);
                if (postEntity == null) {
                    // 新发布
                    PostEntity entity = new PostEntity();
                    entity.setType(4);
                    entity.setTitle(videoBean.getmTitle());
                    if (!StringUtils.isBlank(videoBean.getCoverPath())) {
                        entity.setImage(videoBean.getCoverPath());
                    }
                    entity.setParams(new Gson().toJson(videoBean));
                    entity.setState(1);
                    entity.setTag("" + System.currentTimeMillis());
                    PostManager.getInstance().addPost(entity);

                    // A failure is reported when the video or cover path is blank, and
                    // publishVideo is then skipped.
                    if (StringUtils.isBlank(videoBean.getPath()) || StringUtils.isBlank(videoBean.getCoverPath())) {
                        videoProgressCallback.onFailed(entity);
                        return;
                    }

                    // publishVideo also checks that both files exist on disk before requesting a
                    // token.
                    publishVideo(videoProgressCallback, entity, activity, videoBean);
                } else {
                    // This resend branch checks the bean rebuilt from postEntity's params.
                    PostVideoLongBean bean = new Gson().fromJson(postEntity.getParams(), PostVideoLongBean.class);
                    if (StringUtils.isBlank(bean.getPath()) || StringUtils.isBlank(bean.getCoverPath())) {
                        videoProgressCallback.onFailed(postEntity);
                        return;
                    }
                    // 重发
                    publishVideo(videoProgressCallback, postEntity, activity, bean);
                }
                break;
        }
    }


    /**
     * 显示草稿对话框；不显示时，若在发布动态页则清空草稿并关闭页面
     * <p>
     *
     * @param needCheckContent true 表示显示对话框
     */
    public void showDraftDialog(Activity activity, boolean needCheckContent, PostEntity postEntity) {
        {
            // The dialog is built on every call but shown only when needCheckContent is true; the
            // discard and save buttons get listeners that hold this object, the activity and the
            // entity.
            MessageDialog dialog = new MessageDialog(activity);
            dialog.setMessage(AppInitializer.getString(R.string.post_draft));
            dialog.setCancelButton(AppInitializer.getString(R.string.save_not), new DiscardDraftClickListener(this, activity, postEntity))
                    .setOkButton(AppInitializer.getString(R.string.save), new SaveDraftClickListener(this, activity, postEntity));
            if (needCheckContent) {
                dialog.show();
            } else {
                // Without the dialog, only PostDynamicActivity is affected: the three draft keys
                // are overwritten with empty strings and the screen closes.
                if (activity instanceof PostDynamicActivity) {
                    saveDraft("", "", "");
                    activity.finish();
                }
            }
        }
    }


    /**
     * 存入草稿箱
     */
    public void saveDraft(String title, String img, String date) {
        // Each draft part is a separate SpUtils key under the application context, so passing
        // empty strings clears the draft.
        SpUtils.putString(AppInitializer.application, "dynamic_save_title", title);
        SpUtils.putString(AppInitializer.application, "dynamic_save_img", img);
        SpUtils.putString(AppInitializer.application, "dynamic_save_date", date);
    }


    /**
     * Fills the shared dynamicBean, which a following publish with postType 1 and no entity reads.
     */
    public void setDynamicDraft(String title, List<String> imgs, String date) {
        dynamicBean.setContent(title);
        dynamicBean.setImg(imgs);
        dynamicBean.setImgDate(date);
    }


    /**
     * Progress steps for one PostEntity; onProgress takes a value such as the 50 sent by
     * uploadImages.
     */
    public interface PublishCallback {
        void onStart(PostEntity entity);

        void onProgress(PostEntity entity, double progress);

        void onSuccess(PostEntity entity);

        void onFailed(PostEntity entity);
    }


    /**
     * 提交动态
     *
     * @param successData 成功的list
     * @param data        所有的list
     */
    public void submitDynamic(ArrayList<String> successData, ArrayList<String> data, PublishCallback publishCallback, Activity activity, String content, PostEntity entity) {
        // Joins the ids with commas and cuts the trailing one. Example: ["k1", "k2"] gives
        // "k1,k2"; an empty list sends an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        for (String successData1 : successData) {
            stringBuffer.append(successData1 + ",");
        }
        String idsString = "";
        if (successData.size() > 0) {
            idsString = stringBuffer.toString().substring(0, stringBuffer.length() - 1);
        }
        // Cleared once joined, so the list starts empty if it is reused.
        successData.clear();
        // PublishResponseListener receives the callback and the entity to report the server reply.
        QuickApi.ins().onPublish(activity, idsString, content,
                new PublishResponseListener(this, publishCallback, entity));
    }


    /**
     * 上传图片
     *
     * @param successData   成功的数据
     * @param originnalData 发布的数据
     */
    public void uploadImages(ArrayList<String> successData, ArrayList<String> originnalData, PublishCallback publishCallback, PostEntity entity,
                             Activity activity, List<String> imgList, String content) {
        // A null list, or one with exactly one entry, is posted with no image ids: progress jumps
        // to 50 and the text is submitted at once.
        if (imgList == null || imgList.size() == 1) {
            publishCallback.onProgress(entity, 50);
            submitDynamic(successData, originnalData, publishCallback, activity, content, entity);
            return;
        }
        // Checks paths in order up to the first blank one; any missing file fails the whole post
        // before a token is requested.
        for (String path : imgList) {
            if (StringUtils.isBlank(path)) {
                break;
            }
            if (!new File(path).exists()) {
                publishCallback.onFailed(entity);
                return;
            }
        }
        originnalData.clear();
        originnalData.addAll(imgList);
        // 删除最后一项
        if (StringUtils.isBlank(imgList.get(imgList.size() - 1))) {
            originnalData.remove(imgList.size() - 1);
        }

        final FileUploader uploader = new FileUploader();
        StringBuffer sb = new StringBuffer();
        // Builds one MD5 per path for the token request; a blank result or a read error puts "jpg"
        // in that slot, so the list keeps one entry per image.
        for (String s : originnalData) {
            try {
                if (StringUtils.isBlank(FileMd5.computeMd5(s))) {
                    sb.append("jpg" + ",");
                    continue;
                }
                sb.append(FileMd5.computeMd5(s) + ",");
            } catch (IOException e) {
                sb.append("jpg" + ",");
            }
        }
        // originnalData has at least one entry here, because imgList had two or more and at most
        // the last was removed, so sb is never empty when the trailing comma is cut.
        String idsString = sb.toString().substring(0, sb.length() - 1);
        // ImageListResponseListener gets everything needed to continue with the returned tokens,
        // including the shared lists, the content and the single FileUploader.
        QuickApi.ins().getArticleToken(activity, idsString, new ImageListResponseListener(this, successData, originnalData, publishCallback, entity, activity, uploader, content));
    }

    /**
     * 上传下一张图片
     *
     * @param successData   成功的数据
     * @param originnalData 发布的数据
     */
    final void uploadNextImage(ArrayList<String> successData, ArrayList<String> originnalData, PublishCallback publishCallback, PostEntity entity,
                         Activity activity, List<TokenBean> imgArray, List<String> imgList, FileUploader uploader2, String content) {
        // The count of finished uploads is the index of the next image, and the tokens in imgArray
        // are matched to paths by that same index. Example: with 3 paths and 2 done, index 2 is
        // uploaded next; with 3 done, the post is submitted.
        if (successData.size() < imgList.size()) {
            FileUploader uploader = uploader2;
            final String fileType = FileUploader.getFileType(imgList.get(successData.size()));

            // GIF files go straight to the shared upload manager with the key and token of that
            // image, and PhotoUploadProgress reports progress; other types go through
            // FileUploader, whose callback receives the token list.
            if (fileType.contains("gif")) {
                UploadManagerHolder.getUploadManager().put(fileType, imgArray.get(successData.size()).getKey(),
                        imgArray.get(successData.size()).getToken(), new PhotoUploadCompletion(this, publishCallback, entity, successData,
                                originnalData, activity, imgArray, imgList, uploader, content),
                        // 进度回调
                        new UploadOptions(null, null, false, new PhotoUploadProgress(this, publishCallback, entity), null));
            } else {
                // 非 gif 图片交给上传器处理
                uploader.upload(fileType, new PhotoUploadTokenCallback(this, imgArray, successData, publishCallback, entity,
                        originnalData, activity, imgList, uploader, content));
            }

        } else {
            submitDynamic(successData, originnalData, publishCallback, activity, content, entity);
        }
    }


    /**
     * Copies every video form value onto the shared videoBean. Some names map to differently named
     * fields: choice_type to source_type, led to editor, director_actor to actor, director_actress
     * to actress, cinematography to shooting, aftert_effects to houqi, shuoming to lab_content,
     * shuoming_id to lab_ids, isVertical to videoType and division to AeraIndex1.
     */
    public void fillVideoBean(boolean isCut, String filePath, String coverPath, String title, String tag, String describe,
                              int isVertical, long fileSize, long videoDuration, boolean isActivity, String director, String led,
                              String director_actor, String director_actress, String cinematography, String aftert_effects,
                              int choice_type, int is_reprinted, String source_name, String source_url, String shuoming,
                              String shuoming_id, int mTag, int mSubTag, int division) {
        videoBean.setSource_type(choice_type);
        videoBean.setIs_reprinted(is_reprinted);
        videoBean.setSource_name(source_name);
        videoBean.setSource_url(source_url);
        videoBean.setCoverPath(coverPath);
        videoBean.setPath(filePath);
        videoBean.setmTitle(title);
        videoBean.setFileSize(fileSize);
        videoBean.setSelection(tag);
        videoBean.setmDesc(describe);
        videoBean.setVideoType(isVertical);
        videoBean.setVideoDuration(videoDuration);
        videoBean.setCut(isCut);

        videoBean.setActivity(isActivity);
        videoBean.setDirector(director);
        videoBean.setEditor(led);
        videoBean.setActor(director_actor);
        videoBean.setActress(director_actress);
        videoBean.setShooting(cinematography);
        videoBean.setHouqi(aftert_effects);

        videoBean.setLab_content(shuoming);
        videoBean.setLab_ids(shuoming_id);

        videoBean.setmTag(mTag);
        videoBean.setmSubTag(mSubTag);
        videoBean.setAeraIndex1(division);
    }


    /**
     * Replaces the shared bean, so later publish calls read the new object.
     */
    public void setVideoBean(PostVideoLongBean videoBean) {
        this.videoBean = videoBean;
    }

    /**
     * 发布视频
     */
    public void publishVideo(PublishCallback videoProgressCallback, PostEntity entity, Activity activity, PostVideoLongBean videoBean) {
        // Both files must exist; on non-release hosts a toast names which one is missing.
        final File video = new File(videoBean.getPath());
        final File videoCover = new File(videoBean.getCoverPath());
        if (!video.exists() && AppInitializer.host != Host.RELEASE) {
            ToastUtil.showCenterToast("本地视频文件不存在");
        }
        if (!videoCover.exists() && AppInitializer.host != Host.RELEASE) {
            ToastUtil.showCenterToast("本地封面文件不存在");
        }
        if (!video.exists() || !videoCover.exists()) {
            // This failure goes to the entity's own listener, if one is set, not to the
            // PublishCallback, and no token is requested.
            if (entity.getListener() != null) {
                entity.getListener().onFailed();
            }
            return;
        }
        // 获取签名
        QuickApi.ins().getVideoToken(activity, new PostVideoSignListener(this, videoProgressCallback, entity, activity, videoBean), videoBean.isActivity());
    }


    /**
     * 上传视频文件
     */
    void uploadVideoFile(PublishCallback videoProgressCallback, PostEntity entity, Activity activity, String sign, PostVideoLongBean videoBean) {
        // params.title carries the signature and params.description the local video path;
        // UploadPostListener receives the upload outcome for this entity.
        VideoUploadConstants.UploadParams params = new VideoUploadConstants.UploadParams();
        params.title = sign;//签名
        params.description = videoBean.getPath();
        params.coverPath = videoBean.getCoverPath();
        UploadTask uploadTask = new UploadTask(activity, "pushvideo");
        uploadTask.setParams(params);
        uploadTask.setListener(new UploadPostListener(this, videoProgressCallback, entity, activity, videoBean));
    }

    /**
     * 提交视频
     */
    void submitVideo(PublishCallback videoProgressCallback, PostEntity entity, Activity activity, VideoUploadConstants.UploadError error, PostVideoLongBean videoBean) {
        // Builds the publish request from the upload result's file id, play URL and cover URL plus
        // the bean fields. Duration is sent in whole seconds: 65432 ms becomes 65.
        JsonObject emptyData = new JsonObject();
        emptyData.addProperty("file_id", error.fileId);
        emptyData.addProperty("video_url", error.playUrl);
        emptyData.addProperty("cover_url", error.coverUrl);
        emptyData.addProperty("title", videoBean.getmTitle());
        emptyData.addProperty("duration", videoBean.getVideoDuration() / 1000L);
        emptyData.addProperty("size", videoBean.getFileSize());
        emptyData.addProperty("describe", videoBean.getmDesc());

        emptyData.addProperty("source_type", videoBean.getSource_type());
        emptyData.addProperty("source_url", videoBean.getSource_url());
        emptyData.addProperty("source_name", videoBean.getSource_name());
        emptyData.addProperty("is_reprinted", videoBean.getIs_reprinted());

        // Activity videos add credit fields and division and go to publishActivityVideo; other
        // videos add tags and labels and go to onPublishVideo, each with its own listener.
        if (videoBean.isActivity()) {
            emptyData.addProperty("category", videoBean.getSelection());
            emptyData.addProperty("director", videoBean.getDirector());
            emptyData.addProperty("editor", videoBean.getEditor());
            emptyData.addProperty("actor", videoBean.getActor());
            emptyData.addProperty("actress", videoBean.getActress());
            emptyData.addProperty("shooting", videoBean.getShooting());
            emptyData.addProperty("houqi", videoBean.getHouqi());
            emptyData.addProperty("division", videoBean.getAeraIndex1());

            QuickApi.ins().publishActivityVideo(activity, emptyData, new PublishResultListener(this, videoProgressCallback, entity, videoBean));
        } else {
            emptyData.addProperty("tag", videoBean.getmTag());
            emptyData.addProperty("sub_tag", videoBean.getmSubTag());
            emptyData.addProperty("lab_content", videoBean.getLab_content());
            emptyData.addProperty("lab_ids", videoBean.getLab_ids());
            emptyData.addProperty("video_tag", videoBean.getSelection());
            emptyData.addProperty("item_type", videoBean.getVideoType());
            QuickApi.ins().onPublishVideo(activity, emptyData, new PublishRetryListener(this, videoProgressCallback, entity, videoBean));
        }
    }

    /**
     * 处理发布结果
     */
    void handlePublishResult(BaseBean o, PublishCallback videoProgressCallback, PostEntity entity, PostVideoLongBean videoBean) {
        // Only code 200 counts as success: the callback is told, PublisSuccessEvent(1) is posted,
        // the entity leaves PostManager and the cover file is deleted.
        if (o.getCode() == 200) {
            videoProgressCallback.onSuccess(entity);
            EventBus.getDefault().post(new PublisSuccessEvent(1));
            PostManager.getInstance().removePost(entity);
            FileUtils.deleteFile(videoBean.getCoverPath());

            // The video file itself is deleted only when isCut was set.
            if (videoBean.isCut()) {
                FileUtils.deleteFile(videoBean.getPath());
            }
            try {
                // The share URL is only read and logged; a parse error is printed and does not
                // undo the success.
                JSONObject shareObj = new JSONObject(o.getData().toString());
                String share_url = shareObj.optString("share_url");
                LogUtils.warnInfo(share_url);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Any other code fails the entity and shows the server message.
            videoProgressCallback.onFailed(entity);
            ToastUtil.showBottomToast(o.getMsg());
        }
    }

}
