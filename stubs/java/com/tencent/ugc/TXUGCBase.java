// Stand-in for Tencent LiteAV's TXUGCBase: licence information; no licence can be had here, so it reports none.
package com.tencent.ugc;

import android.content.Context;

public class TXUGCBase {
    private static final TXUGCBase INSTANCE = new TXUGCBase();

    public static TXUGCBase getInstance() {
        return INSTANCE;
    }

    public String getLicenceInfo(Context context) {
        return "";
    }
}
