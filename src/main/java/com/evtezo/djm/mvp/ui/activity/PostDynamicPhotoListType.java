package com.evtezo.djm.mvp.ui.activity;

import e.c.b.c.a_2;

import java.util.List;

/**
 * Type token that captures List<String> for generic photo list parsing.
 */
class PostDynamicPhotoListType extends a_2<List<String>> {
  final PostDynamicActivity activity;

  PostDynamicPhotoListType(PostDynamicActivity postDynamicActivity) {
    this.activity = postDynamicActivity;
  }
}
