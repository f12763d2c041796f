/*
 * Subclasses Gson's TypeToken so that the generic List<TagBean> type survives erasure and can be
 * read at runtime for parsing.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.mvp.model.entry.TagBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AddTagCallback extends TypeToken<List<TagBean>> {
  final AddTagActivity activity;

  AddTagCallback(AddTagActivity activity) {
    this.activity = activity;
  }
}
