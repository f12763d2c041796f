/*
 * Gson TypeToken that captures the generic type List<TagBean>, letting Gson deserialize a JSON
 * array into a list of tag beans.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.mvp.model.entry.TagBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class TagListTypeToken extends TypeToken<List<TagBean>>{
  final TXUGCVideoTrimActivity activity;

  TagListTypeToken(TXUGCVideoTrimActivity tXUGCVideoTrimActivity) {
    activity=tXUGCVideoTrimActivity;
  }

}
