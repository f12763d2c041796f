// Stand-in for Tencent IM SDK's TIMGroupSettings: which group and member fields to fetch.
package com.tencent.imsdk;

import java.util.List;

public class TIMGroupSettings {
    private Options memberInfoOptions;

    public void setMemberInfoOptions(Options options) {
        this.memberInfoOptions = options;
    }

    public static class Options {
        private List<String> customTags;

        public void setCustomTags(List<String> tags) {
            this.customTags = tags;
        }
    }
}
