package com.evtezo.djm.mvp.ui.activity;

import com.zhihu.matisse.internal.entity.e_2;

import e.c.b.c.a_2;

import java.util.List;

/**
 * Type token that captures List<e_2> for generic video list parsing.
 */
class PostDynamicVideoListType extends a_2<List<e_2>> {
  final PostDynamicActivity activity;

  PostDynamicVideoListType(PostDynamicActivity postDynamicActivity) {
    this.activity = postDynamicActivity;
  }
}
