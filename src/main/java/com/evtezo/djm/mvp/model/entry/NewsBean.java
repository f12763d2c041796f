package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * 首页资讯卡片
 */
public class NewsBean extends HomeBaseBean implements Serializable {
}
