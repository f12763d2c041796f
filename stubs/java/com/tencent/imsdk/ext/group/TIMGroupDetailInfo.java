// Stand-in for Tencent IM SDK's TIMGroupDetailInfo: a group's details.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfo {
    private final String groupId;
    private final long memberNum;

    TIMGroupDetailInfo(String groupId, long memberNum) {
        this.groupId = groupId;
        this.memberNum = memberNum;
    }

    public long getMemberNum() {
        return memberNum;
    }
}
