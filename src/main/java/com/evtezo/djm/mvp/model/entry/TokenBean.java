package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * 七牛上传凭证：token 与文件 key
 */
public class TokenBean implements Serializable {
    /**
     * A token is used with the key it came with. There are no setters.
     */
    private String token;
    private String key;

    public String getToken() {
        return token;
    }

    public String getKey() {
        return key;
    }
}
