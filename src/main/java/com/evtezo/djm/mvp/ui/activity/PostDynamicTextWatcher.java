/*
 * Text watcher for the post-content field. It shows the length against maxContentLength, flags
 * over-limit content, and updates the post button's clickable state and colour.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

class PostDynamicTextWatcher implements TextWatcher {
    final PostDynamicActivity activity;

    PostDynamicTextWatcher(PostDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Length is re-read from the field rather than from s.
        int length = activity.etPostContent.getText().toString().length();
        activity.tvPostContent.setText(length + "/" + activity.maxContentLength);
        // E.g. with maxContentLength 500, 501 characters set contentOverLimit while 500 does not;
        // posting stays clickable either way.
        if (length > activity.maxContentLength) {
            activity.contentOverLimit = true;
        } else {
            activity.contentOverLimit = false;
        }
        if (length > 0) {
            activity.tvPost.setClickable(true);
            activity.tvPost.setTextColor(
                Color.parseColor("#2b2b2b"));
        } else {
            // Emptied text always disables posting, but greys the colour only when imagePaths has
            // exactly one entry; otherwise the colour is left unchanged.
            activity.tvPost.setClickable(false);
            if (activity.imagePaths.size() == 1) {
                activity.tvPost.setTextColor(Color.parseColor("#b8b8b8"));
            }
        }
    }
}
