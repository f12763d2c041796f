/*
 * Runs on every global layout pass of the post-dynamic screen and checks whether the soft keyboard
 * is showing. It mirrors that into the activity's isKeyboardShown flag and swaps ivKeyboard
 * between its hide and show images, so the icon follows the keyboard as it opens and closes.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.ViewTreeObserver;

import com.evtezo.djm.R;
import com.evtezo.djm.util.KeyboardUtils;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

        final PostDynamicActivity activity;
        KeyboardVisibilityListener(PostDynamicActivity activity){
            this.activity = activity;
        }

        @Override
        public void onGlobalLayout() {
            if (KeyboardUtils.isSoftInputShown(activity)) {
                activity.isKeyboardShown = true;
                activity.ivKeyboard.setImageResource(R.mipmap.keyboard_hidd);
            } else {
                activity.isKeyboardShown = false;
                activity.ivKeyboard.setImageResource(R.mipmap.keyboard_show);
            }
        }
    }
