/*
 * Turns an incoming link Uri into the screen it points to. One shared instance reads the linktype
 * query parameter, builds a HomeBean from item_id (live rooms use room_id instead) and starts the
 * matching activity. The pendingUri and handling fields are plain state for callers to set and
 * read. handleLink clears both once it gets past its early returns, whatever the link type turns
 * out to be.
 */
package com.evtezo.djm.app.chat;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.mvp.ui.activity.LiveActivity;
import com.evtezo.djm.mvp.ui.activity.LongVideoDetailActivity;
import com.evtezo.djm.mvp.ui.activity.ShortVideoActivity;
import com.orhanobut.logger.Logger;

public class LinkHandler {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile LinkHandler instance;

    private LinkHandler() {
    }

    /**
     * The lock is taken only while instance is still null. The second check inside it stops two
     * racing threads from each creating an object.
     */
    public static LinkHandler getInstance() {
        if (instance == null) {
            synchronized (LinkHandler.class) {
                if (instance == null) {
                    instance = new LinkHandler();
                }
            }
        }
        return instance;
    }

    private Uri pendingUri;
    private boolean handling = false;
    /**
     * Only LINK_TYPE_NONE is public. Values 1 to 6 choose the target screen in handleLink.
     */
    public static final int LINK_TYPE_NONE = 0;
    //文章
    private static final int LINK_TYPE_ARTICLE = 1;
    //专栏
    private static final int LINK_TYPE_COLUMN = 2;
    //长视频
    private static final int LINK_TYPE_LONG_VIDEO = 3;
    //短视频
    private static final int LINK_TYPE_SHORT_VIDEO = 4;
    //直播
    private static final int LINK_TYPE_LIVE = 5;
    /**
     * Posts open the same detail screen as articles, told apart only by item_type 1.
     */
    private static final int LINK_TYPE_POST = 6;

    public Uri getPendingUri() {
        return pendingUri;
    }

    public boolean isHandling() {
        return handling;
    }

    public void setPendingUri(Uri pendingUri) {
        this.pendingUri = pendingUri;
    }

    public void setHandling(boolean handling) {
        this.handling = handling;
    }

    public void handleLink(Context context, Uri uri) {
        // For a null context or uri nothing happens, and pendingUri and handling keep their
        // values.
        if (context == null || uri == null) {
            return;
        }

        String linkTypeString = uri.getQueryParameter("linktype");
        // A link without linktype is ignored and, as above, leaves the pending state unchanged.
        if (TextUtils.isEmpty(linkTypeString)) {
            return;
        }

        Logger.d((Object) ("link url = " + uri.toString()));

        // A linktype that is not a number is treated as LINK_TYPE_NONE.
        int linkType;
        try {
            linkType = Integer.parseInt(linkTypeString);
        } catch (NumberFormatException e) {
            linkType = LINK_TYPE_NONE;
        }
        // A number outside 1 to 6 matches no case and only clears the state below.
        switch (linkType) {
            case LINK_TYPE_ARTICLE:
            case LINK_TYPE_COLUMN:
                // item_id is passed on as read; when the parameter is missing, getQueryParameter
                // gives null and the bean's id stays null.
                String aricleId = uri.getQueryParameter("item_id");
                String itemString = uri.getQueryParameter("item_type");
                // When item_type is present its value is parsed; a non-numeric value leaves
                // itemType at 0. An empty item_type gets a default: 2 for an article, 5 for a column.
                int itemType = 0;
                if (TextUtils.isEmpty(itemString)) {
                    if (linkType == LINK_TYPE_ARTICLE) {
                        itemType = 2;
                    } else if (linkType == LINK_TYPE_COLUMN) {
                        itemType = 5;
                    }
                } else {
                    try {
                        itemType = Integer.parseInt(itemString);
                    } catch (NumberFormatException e) {
                        itemType = 0;
                    }
                }

                // For example, ?linktype=2&item_id=7 with no item_type opens HomeDetailActivity
                // with item_id 7 and item_type 5.
                HomeBean articleBean = new HomeBean();
                articleBean.setItem_id(aricleId);
                articleBean.setItem_type(itemType);

                HomeDetailActivity.startDetailWithCommentFlag(context, articleBean, false);
                break;
            case LINK_TYPE_LONG_VIDEO:
                String videoId = uri.getQueryParameter("item_id");
                HomeBean videoBean = new HomeBean();
                videoBean.setItem_id(videoId);
                // Long videos always carry item_type 3, whatever the link says.
                videoBean.setItem_type(3);

                LongVideoDetailActivity.start(context, videoBean, false);
                break;
            case LINK_TYPE_SHORT_VIDEO:
                String shortVideoId = uri.getQueryParameter("item_id");
                HomeBean shortVideoBean = new HomeBean();
                shortVideoBean.setItem_id(shortVideoId);
                // Short videos always carry item_type 4, whatever the link says.
                shortVideoBean.setItem_type(4);

                ShortVideoActivity.start(context, shortVideoBean);
                break;
            case LINK_TYPE_LIVE:
                String liveId = uri.getQueryParameter("room_id");
                // Live links read room_id rather than item_id and go to LiveActivity without a
                // HomeBean.
                LiveActivity.start(context, liveId, 0);
                break;
            case LINK_TYPE_POST:
                String postId = uri.getQueryParameter("item_id");

                HomeBean postBean = new HomeBean();
                postBean.setItem_type(1);
                postBean.setItem_id(postId);

                HomeDetailActivity.startDetailWithCommentFlag(context, postBean, false);
                break;
            case LINK_TYPE_NONE:
                break;
        }

        // Reached for every parsed link type, so a link that was handled drops the pending Uri and
        // turns handling off.
        handling = false;
        pendingUri = null;
    }
}
