// Stand-in for Tencent IM SDK's TIMGroupTipsElem: a group tip (member joined, left, ...).
package com.tencent.imsdk;

public class TIMGroupTipsElem extends TIMElem {
    private final int tipsType;

    public TIMGroupTipsElem(int tipsType) {
        this.tipsType = tipsType;
    }

    public int getTipsType() {
        return tipsType;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupTips;
    }
}
