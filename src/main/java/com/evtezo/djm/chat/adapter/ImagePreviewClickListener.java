/*
 * Opens a single-image preview of an image message's file path when the static image view is
 * tapped, using the holder's context. Unlike the avatar listeners, it applies no click debounce.
 */
package com.evtezo.djm.chat.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.MessageInfo;

/**
 * 图片预览点击事件
 */

class ImagePreviewClickListener implements View.OnClickListener {

    final ImageMessageHolder holder;
    final MessageInfo message;

    ImagePreviewClickListener(ImageMessageHolder imageMessageHolder, MessageInfo message) {
        this.holder = imageMessageHolder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        com.evtezo.djm.widget.preview.ImagePreviewBuilder.create().setContext(holder.context)
                .setImagePath(message.getFilePath())
                .setSinglePreview(true)
                .show();
    }
}
