// Stand-in for Tencent IM SDK's TIMElem: one element (text, image, sound, custom, ...) of a message.
package com.tencent.imsdk;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
