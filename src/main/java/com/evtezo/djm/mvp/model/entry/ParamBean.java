/*
 * Carries seven text parameters and exposes them read-only. There are no setters and no
 * constructor arguments, so values arrive only by reflection such as Gson's field mapping. Every
 * getter turns a missing value into an empty string.
 */
package com.evtezo.djm.mvp.model.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParamBean implements Serializable {
    private String appid;
    private String noncestr;

    /**
     * "package" is a Java keyword, so the annotation maps that JSON key onto packageValue;
     * renaming the field keeps the mapping, but changing the annotation value breaks it.
     */
    @SerializedName("package")
    private String packageValue;

    private String partnerid;
    private String prepayid;
    private String sign;
    private String timestamp;

    public String getAppid() {
        return appid==null?"":appid;
    }

    public String getNoncestr() {
        return noncestr==null?"":noncestr;
    }

    public String getPackageValue() {
        return packageValue==null?"":packageValue;
    }

    public String getPartnerid() {
        return partnerid==null?"":partnerid;
    }

    public String getPrepayid() {
        return prepayid==null?"":prepayid;
    }

    public String getSign() {
        return sign==null?"":sign;
    }

    public String getTimestamp() {
        return timestamp==null?"":timestamp;
    }
}
