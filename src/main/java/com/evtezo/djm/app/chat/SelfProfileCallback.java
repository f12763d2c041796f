/*
 * Second step of a profile update: once the current self profile is fetched, it sends the stored
 * nickname and avatar URL to the IM friendship manager as the new profile, and
 * ModifyProfileCallback receives that result. The fetched profile itself is not read. A failed
 * fetch is only logged and nothing is modified.
 */
package com.evtezo.djm.app.chat;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.HashMap;

import com.orhanobut.logger.Logger;

class SelfProfileCallback implements TIMValueCallBack<TIMUserProfile> {

    final ChatManager manager;
    final String nickname;
    final String avatarUrl;

    SelfProfileCallback(ChatManager manager, String nickname, String avatarUrl) {
        this.manager = manager;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void onSuccess(TIMUserProfile timUserProfile) {
        HashMap<String, Object> profileParam = new HashMap<>();
        profileParam.put("Tag_Profile_IM_Nick", nickname);
        profileParam.put("Tag_Profile_IM_Image", avatarUrl);
        TIMFriendshipManager.getInstance().modifySelfProfile(profileParam, new ModifyProfileCallback(this));
    }

    @Override
    public void onError(int i, String s) {
        Logger.e("getSelfProfile failed: " + i + " desc");
    }
}
