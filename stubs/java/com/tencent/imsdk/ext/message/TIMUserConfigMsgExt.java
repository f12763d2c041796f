// Stand-in for Tencent IM SDK's TIMUserConfigMsgExt: user settings plus message options (read receipts).
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMUserConfig;

public class TIMUserConfigMsgExt extends TIMUserConfig {
    private boolean autoReport;
    private boolean readReceipt;

    public TIMUserConfigMsgExt(TIMUserConfig config) {
        copyFrom(config);
    }

    public TIMUserConfigMsgExt enableAutoReport(boolean enable) {
        this.autoReport = enable;
        return this;
    }

    public TIMUserConfigMsgExt enableReadReceipt(boolean enable) {
        this.readReceipt = enable;
        return this;
    }
}
