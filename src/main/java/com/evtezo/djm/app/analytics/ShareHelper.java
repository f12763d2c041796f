/*
 * Builds Umeng share requests for one activity and sends each one through doShare. Results always
 * go to the single listener given at construction. Each method wraps its content (image, text, web
 * link or video) in the matching media type, sets title and description only when they are
 * non-empty, and targets one platform. Sina is handled differently: web shares to it fall back to
 * an image or text share whose text is desc followed by the link.
 */
package com.evtezo.djm.app.analytics;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.evtezo.djm.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

public class ShareHelper {

    private Activity activity;
    private UMShareAPI shareApi = null;

    private UMShareListener listener;

    public ShareHelper(Activity activity, UMShareListener listener) {
        this.activity = activity;
        this.listener = listener;
        shareApi = UMShareAPI.get(this.activity);
    }

    /**
     * Both checks ask the share API whether the platform's app is installed for this activity.
     */
    public boolean isWeixinInstalled() {
        return shareApi.isInstall(activity, SHARE_MEDIA.WEIXIN);
    }

    public boolean isQqInstalled() {
        return shareApi.isInstall(activity, SHARE_MEDIA.QQ);
    }

    public void shareImage(SHARE_MEDIA target, String title, String desc, Bitmap bitmap, String shareDeskUrl) {
        UMImage image = new UMImage(activity, bitmap);
        if (!TextUtils.isEmpty(title)) {
            image.setTitle(title);
        }
        if (!TextUtils.isEmpty(desc)) {
            image.setDescription(desc);
        }
        ShareAction action = new ShareAction(activity);
        action.withMedia(image);
        // 微博分享, 先图片后文字
        if (target == SHARE_MEDIA.SINA && !TextUtils.isEmpty(desc)) {
            action.withText(desc + shareDeskUrl);
        }
        action.setPlatform(target);
        shareApi.doShare(activity, action, listener);
    }

    public void shareText(SHARE_MEDIA target, String title, String desc, String shareDeskUrl) {
        ShareAction action = new ShareAction(activity);
        // Text is attached only for Sina with a non-empty desc, again as desc immediately followed
        // by the url.
        if (target == SHARE_MEDIA.SINA && !TextUtils.isEmpty(desc)) {
            action.withText(desc + shareDeskUrl);
        }
        action.setPlatform(target);
        shareApi.doShare(activity, action, listener);
    }

    public void shareWebWithBitmap(SHARE_MEDIA target, String title, String desc, Bitmap bitmap, String url) {
        // Sina gets an image post with desc and link text instead of a web card.
        if (target == SHARE_MEDIA.SINA) {
            shareImage(target, title, desc, bitmap, url);
            return;
        }
        UMWeb web = new UMWeb(url);
        // For WeChat Moments, desc fills the title and no description is set; for example, title
        // "A" with desc "B" gives a card titled "B", and an empty desc falls back to "A".
        if (target == SHARE_MEDIA.WEIXIN_CIRCLE) {
            if (!TextUtils.isEmpty(desc)) {
                web.setTitle(desc);
            } else if (!TextUtils.isEmpty(title)) {
                web.setTitle(title);
            }
        } else {
            if (!TextUtils.isEmpty(title)) {
                web.setTitle(title);
            }
            if (!TextUtils.isEmpty(desc)) {
                web.setDescription(desc);
            }
        }
        // The bitmap becomes the card's thumbnail for every non-Sina target.
        web.setThumb(new UMImage(activity, bitmap));
        ShareAction action = new ShareAction(activity);
        action.withMedia(web);
        action.setPlatform(target);
        shareApi.doShare(activity, action, listener);
    }

    public void shareWebLink(SHARE_MEDIA target, String title, String desc, String url) {
        UMWeb web = new UMWeb(url);
        if (!TextUtils.isEmpty(title)) {
            web.setTitle(title);
        }
        if (!TextUtils.isEmpty(desc)) {
            web.setDescription(desc);
        }
        ShareAction action = new ShareAction(activity);
        action.withMedia(web);
        action.setPlatform(target);
        shareApi.doShare(activity, action, listener);
    }

    public void shareWebWithThumb(
            SHARE_MEDIA target, String title, String desc, String thumb, String url) {

        // Sina gets a text share, so the thumb is not used for it.
        if (target == SHARE_MEDIA.SINA) {
            shareText(target, title, desc, url);
            return;
        }
        UMWeb web = new UMWeb(url);
        if (target == SHARE_MEDIA.WEIXIN_CIRCLE) {
            if (!TextUtils.isEmpty(desc)) {
                web.setTitle(desc);
            } else if (!TextUtils.isEmpty(title)) {
                web.setTitle(title);
            }
        } else {
            if (!TextUtils.isEmpty(title)) {
                web.setTitle(title);
            }
            if (!TextUtils.isEmpty(desc)) {
                web.setDescription(desc);
            }
        }
        // An empty thumb falls back to the launcher icon decoded from resources; otherwise the
        // string is passed straight to UMImage.
        if (TextUtils.isEmpty(thumb)) {
            web.setThumb(new UMImage(activity, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher)));
        } else {
            web.setThumb(new UMImage(activity, thumb));
        }

        ShareAction action = new ShareAction(activity);
        action.withMedia(web);
        action.setPlatform(target);
        shareApi.doShare(activity, action, listener);
    }

    public void shareVideo(SHARE_MEDIA target, String title, String desc, String thumb, String videoUrl) {
        UMVideo video = new UMVideo(videoUrl);
        if (!TextUtils.isEmpty(title)) {
            video.setTitle(title);
        }
        if (!TextUtils.isEmpty(desc)) {
            video.setDescription(desc);
        }
        // Unlike shareWebWithThumb, an empty thumb here leaves the video with no thumbnail.
        if (!TextUtils.isEmpty(thumb)) {
            video.setThumb(new UMImage(activity, thumb));
        }
        ShareAction action = new ShareAction(activity);
        action.withMedia(video);
        action.setPlatform(target);
        shareApi.doShare(activity, action, listener);
    }
}
