package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * 接口返回的外层结构：code 200 为成功，msg 为提示，data 为内容
 */
public class BaseBean<T> implements Serializable {
    /**
     * code defaults to 0, which is not the success value 200, so an unset code reads as failure.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
