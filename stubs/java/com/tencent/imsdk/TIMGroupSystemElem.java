// Stand-in for Tencent IM SDK's TIMGroupSystemElem: a group system notice.
package com.tencent.imsdk;

public class TIMGroupSystemElem extends TIMElem {
    private final int subtype;

    public TIMGroupSystemElem(int subtype) {
        this.subtype = subtype;
    }

    public int getSubtype() {
        return subtype;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupSystem;
    }
}
