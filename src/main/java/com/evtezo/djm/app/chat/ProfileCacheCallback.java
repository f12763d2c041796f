/*
 * Stores every profile from one IM profile query in ConversationCache, then calls the
 * SuccessCallback.
 */
package com.evtezo.djm.app.chat;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

/**
 * 个人缓存资料回调
 */
class ProfileCacheCallback implements TIMValueCallBack<List<TIMUserProfile>> {

    final ConversationCache owner;
    final ConversationCache.SuccessCallback callback;

    ProfileCacheCallback(ConversationCache owner, ConversationCache.SuccessCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<TIMUserProfile> timUserProfiles) {
        for (int i = 0; i < timUserProfiles.size(); i++) {
            // Writes through ConversationCache.getInstance(), not through the owner field.
            ConversationCache.getInstance().putProfile(timUserProfiles.get(i).getIdentifier(), timUserProfiles.get(i));
        }
        callback.onSuccess();
    }

    @Override
    public void onError(int i, String s) {
        // An error also calls onSuccess, so the waiting code goes on without the profiles.
        callback.onSuccess();
    }
}
