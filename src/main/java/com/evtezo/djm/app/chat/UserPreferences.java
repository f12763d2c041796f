/*
 * Stores the push client id and two timestamps as strings through SpUtils in the application's
 * preferences. The red notice bean is kept in memory only. Each getter turns a missing stored
 * value into an empty string.
 */
package com.evtezo.djm.app.chat;

import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.entry.RedNoticeBean;
import com.evtezo.djm.util.SpUtils;

public class UserPreferences {
    private static final String KEY_CID = "key_cid";
    private static final String KEY_FEED_TIME = "key_feed_time";
    private static final String KEY_FOLLOW_TIME = "key_follow_time";
    private static UserPreferences instance;
    // 红色提示
    public RedNoticeBean redNotice = new RedNoticeBean();

    public static synchronized UserPreferences getInstance() {
        if (instance == null) {
            synchronized (UserPreferences.class) {
                if (instance == null) {
                    instance = new UserPreferences();
                }
            }
        }
        return instance;
    }

    private UserPreferences() {
    }

    public void setRedNotice(RedNoticeBean redNotice) {
        this.redNotice = redNotice;
    }

    public void setFollowTime(long followTime) {
        // The long is written as decimal text, so 1500 becomes "1500", and getFollowTime reads it
        // back as a String.
        SpUtils.putString(AppInitializer.application, KEY_FOLLOW_TIME, followTime + "");
    }

    public String getFollowTime() {
        if (SpUtils.getString(AppInitializer.application, KEY_FOLLOW_TIME) == null) {
            return "";
        }
        return SpUtils.getString(AppInitializer.application, KEY_FOLLOW_TIME);
    }

    public RedNoticeBean getRedNotice() {
        // When redNotice was set to null, a fresh empty bean is returned but not stored.
        return redNotice == null ? new RedNoticeBean() : redNotice;
    }

    public void setCid(String cid) {
        SpUtils.putString(AppInitializer.application, KEY_CID, cid);
    }

    public String getFeedTime() {
        if (SpUtils.getString(AppInitializer.application, KEY_FEED_TIME) == null) {
            return "";
        }
        return SpUtils.getString(AppInitializer.application, KEY_FEED_TIME);

    }

    public String getCid() {
        if (SpUtils.getString(AppInitializer.application, KEY_CID) == null) {
            return "";
        }
        return SpUtils.getString(AppInitializer.application, KEY_CID);
    }

    public void setFeedTime(long feedTime) {
        SpUtils.putString(AppInitializer.application, KEY_FEED_TIME, feedTime + "");
    }
}
