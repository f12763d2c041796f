package com.evtezo.djm.mvp.model.api;

/**
 * 在{@link com.evtezo.djm.app.AppInitializer} 更改
 * 以便控制整个app内网络请求的 baseUrl
 */
public enum Host {
    /**
     * Api reads this once, so set it before Api loads.
     */
    DEVELOP,//开发环境
    DEBUG,//预上线
    RELEASE//线上
}
