/*
 * Counts the answers to a batch of single-user profile requests and stores each returned profile
 * in ConversationCache. Success and error both raise the owner's shared pending counter, and the
 * SuccessCallback runs once that counter equals the size of the list given at construction.
 */
package com.evtezo.djm.app.chat;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

/**
 * 个人资料分批回调
 */
class ProfileBatchCallback implements TIMValueCallBack<List<TIMUserProfile>> {

    final ConversationCache owner;
    final ConversationCache.SuccessCallback callback;
    /**
     * Only its size is used, as the number of answers to wait for.
     */
    final List cachedOrUncachedProfiles;

    ProfileBatchCallback(ConversationCache owner, List cachedOrUncachedProfiles, ConversationCache.SuccessCallback callback) {
        this.owner = owner;
        this.cachedOrUncachedProfiles = cachedOrUncachedProfiles;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<TIMUserProfile> timUserProfiles) {
        // Only the first profile in the reply is stored.
        owner.putProfile(timUserProfiles.get(0).getIdentifier(), timUserProfiles.get(0));
        owner.pending++;
        // Exact equality fires the callback once, on the answer that brings pending to the list
        // size. Example: with 3 requests it fires on the third answer, whether that answer is a
        // success or an error.
        if (owner.pending == cachedOrUncachedProfiles.size()) {
            callback.onSuccess();
        }
    }

    @Override
    public void onError(int i, String s) {
        owner.pending++;
        if (owner.pending == cachedOrUncachedProfiles.size()) {
            callback.onSuccess();
        }
    }
}
