/*
 * Gson type token capturing List<String>, subclassed so the generic element type survives erasure.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PostDynamicPhotoListType extends TypeToken<List<String>> {
  final PostDynamicActivity activity;

  PostDynamicPhotoListType(PostDynamicActivity postDynamicActivity) {
    this.activity = postDynamicActivity;
  }
}
