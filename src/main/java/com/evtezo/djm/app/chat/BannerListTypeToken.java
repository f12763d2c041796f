/*
 * Subclasses Gson's TypeToken so the generic type List<BannerBean> survives at runtime and Gson
 * builds BannerBean elements instead of plain maps.
 */
package com.evtezo.djm.app.chat;

import com.google.gson.reflect.TypeToken;
import com.evtezo.djm.mvp.model.entry.BannerBean;

import java.util.List;

class BannerListTypeToken extends TypeToken<List<BannerBean>> {
    final AppConfigCache owner;

    BannerListTypeToken(AppConfigCache appConfigCache) {
        super();
        this.owner = appConfigCache;
    }
}
