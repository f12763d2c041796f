package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * 首页直播卡片
 */
public class LiveBean extends HomeBaseBean implements Serializable {
}
