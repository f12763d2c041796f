package com.evtezo.djm.mvp.ui.activity;

import com.zhihu.matisse.internal.entity.MediaInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token that captures List<MediaInfo> for generic video list parsing.
 */
class PostDynamicVideoListType extends TypeToken<List<MediaInfo>> {
  final PostDynamicActivity activity;

  PostDynamicVideoListType(PostDynamicActivity postDynamicActivity) {
    this.activity = postDynamicActivity;
  }
}
