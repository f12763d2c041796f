/*
 * Handles clicks reported from the article page's JavaScript bridge. Image clicks open a preview
 * of all the article's images, starting at the clicked one. Video clicks open the long-video
 * detail screen for the current item.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.TextUtils;

import com.evtezo.djm.mvp.model.api.service.APIJavascript;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.ImageInfo;
import com.evtezo.djm.util.ClickDebouncer;
import com.evtezo.djm.widget.preview.ImagePreviewBuilder;

import java.util.ArrayList;
import java.util.List;

class HomeDetailJsClickListener extends APIJavascript.SimpleOnWebViewClickListener {
  final HomeDetailActivity activity;

  HomeDetailJsClickListener(HomeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void imageClick(String clickedUrl, String imgeList) {
    // The click is ignored if either string is empty, or if ClickDebouncer reports that it came
    // too soon after the previous click.
    if (!TextUtils.isEmpty(clickedUrl) && !TextUtils.isEmpty(imgeList) && !ClickDebouncer.isFastClick()) {
      String[] urls = imgeList.split(",");
      List<ImageInfo> list = new ArrayList<>();
      int index = 0;
      for (int i = 0; i < urls.length; ++i) {
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setOriginUrl(urls[i]);
        list.add(imageInfo);
        // The last matching URL wins: for "a,b,a" and clicked "a", index ends at 2. A clicked URL
        // that is not in the list leaves index at 0.
        if (TextUtils.equals(clickedUrl, urls[i])) {
          index = i;
        }
      }
      // 预览图片
      ImagePreviewBuilder.getInstance().setContext(activity).setIndex(index).setImageInfoList(list).setOptionEnabled(true).start();
    }
  }

  @Override
  public void videoClick(String videoUrl) {
    // 文章里面的视频跳转到详情activity
    HomeBean bean = new HomeBean();
    bean.setItem_id(activity.itemId);
    LongVideoDetailActivity.start(activity, bean, false);
  }
}
