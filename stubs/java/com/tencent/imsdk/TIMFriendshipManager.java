// Stand-in for Tencent IM SDK's TIMFriendshipManager: profiles and blacklist, over the local store.
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void getSelfProfile(TIMValueCallBack<TIMUserProfile> cb) {
        String me = TIMLocalStore.getLoginUser();
        if (me == null) {
            TIMLocalStore.fail(cb, 6014, "not logged in");
            return;
        }
        TIMLocalStore.done(cb, TIMLocalStore.profile(me));
    }

    /** Keys are the SDK's profile tags: Tag_Profile_IM_Nick and Tag_Profile_IM_Image. */
    public void modifySelfProfile(HashMap<String, Object> values, TIMCallBack cb) {
        String me = TIMLocalStore.getLoginUser();
        if (me == null) {
            TIMLocalStore.fail(cb, 6014, "not logged in");
            return;
        }
        synchronized (TIMLocalStore.class) {
            TIMUserProfile p = TIMLocalStore.profile(me);
            if (values.containsKey("Tag_Profile_IM_Nick")) p.nickName = String.valueOf(values.get("Tag_Profile_IM_Nick"));
            if (values.containsKey("Tag_Profile_IM_Image")) p.faceUrl = String.valueOf(values.get("Tag_Profile_IM_Image"));
        }
        TIMLocalStore.done(cb);
    }

    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> cb) {
        List<TIMUserProfile> out = new ArrayList<>();
        for (String id : identifiers) out.add(TIMLocalStore.profile(id));
        TIMLocalStore.done(cb, out);
    }

    public void addBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> cb) {
        TIMLocalStore.changeBlacklist(identifiers, true, cb);
    }

    public void deleteBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> cb) {
        TIMLocalStore.changeBlacklist(identifiers, false, cb);
    }

    public void getBlackList(TIMValueCallBack<List<String>> cb) {
        String me = TIMLocalStore.getLoginUser();
        if (me == null) {
            TIMLocalStore.fail(cb, 6014, "not logged in");
            return;
        }
        TIMLocalStore.done(cb, (List<String>) new ArrayList<>(TIMLocalStore.blacklist(me)));
    }
}
