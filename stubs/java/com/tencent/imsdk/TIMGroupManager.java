// Stand-in for Tencent IM SDK's TIMGroupManager: joining and quitting groups (live-room chat), over the local store.
package com.tencent.imsdk;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        String me = TIMLocalStore.getLoginUser();
        if (me == null) {
            TIMLocalStore.fail(cb, 6014, "not logged in");
            return;
        }
        TIMLocalStore.members(groupId).add(me);
        TIMLocalStore.done(cb);
    }

    public void quitGroup(String groupId, TIMCallBack cb) {
        String me = TIMLocalStore.getLoginUser();
        if (me == null || !TIMLocalStore.members(groupId).remove(me)) {
            TIMLocalStore.fail(cb, 10007, "not a member of the group");
            return;
        }
        TIMLocalStore.done(cb);
    }
}
