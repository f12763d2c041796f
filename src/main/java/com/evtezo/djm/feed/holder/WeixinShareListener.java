/*
 * Click handler that shares a HomeBean to the WeChat chat target through the shareHelper field of
 * the VideoViewHolder it holds. It sends the title, a description, the cover URL and a detail link
 * from the item id and type. A blank description becomes share_video_desc formatted with the
 * nickname.
 */
package com.evtezo.djm.feed.holder;

import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.api.Api;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.StringUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

class WeixinShareListener implements View.OnClickListener {
    final HomeBean bean;
    final VideoViewHolder shareHelper;

    WeixinShareListener(VideoViewHolder shareHelper, HomeBean bean) {
        this.shareHelper = shareHelper;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        String desc = StringUtils.isBlank(bean.getDescription()) ? AppInitializer.getString(R.string.share_video_desc, bean.getUser_nick()) : bean.getDescription();
        shareHelper.shareHelper.shareWebWithThumb(SHARE_MEDIA.WEIXIN, bean.getTitle(), desc, bean.getCover_url(), Api.getDetailShareUrl(bean.getItem_id(), bean.getItem_type()));
    }
}
