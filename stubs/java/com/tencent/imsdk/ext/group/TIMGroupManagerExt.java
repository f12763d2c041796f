// Stand-in for Tencent IM SDK's TIMGroupManagerExt: group details, from the local store.
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMLocalStore;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupManagerExt {
    private static final TIMGroupManagerExt INSTANCE = new TIMGroupManagerExt();

    public static TIMGroupManagerExt getInstance() {
        return INSTANCE;
    }

    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfo>> cb) {
        List<TIMGroupDetailInfo> out = new ArrayList<>();
        for (String id : groupIds) out.add(new TIMGroupDetailInfo(id, TIMLocalStore.members(id).size()));
        TIMLocalStore.done(cb, out);
    }
}
