/*
 * Subclasses Gson's TypeToken so List<BannerBean> keeps its element type at runtime and the
 * education banners parse into BannerBean objects.
 */
package com.evtezo.djm.app.chat;

import com.google.gson.reflect.TypeToken;
import com.evtezo.djm.mvp.model.entry.BannerBean;

import java.util.List;

class EducationBannerTypeToken extends TypeToken<List<BannerBean>> {
    final AppConfigCache owner;

    EducationBannerTypeToken(AppConfigCache appConfigCache) {
        super();
        this.owner = appConfigCache;
    }
}
