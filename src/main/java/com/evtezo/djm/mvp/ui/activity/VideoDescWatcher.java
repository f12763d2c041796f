/*
 * Keeps the video description's length counter and limit flag current. After each edit, it shows
 * the text length against maxDescLength and sets descOverLimit.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class VideoDescWatcher implements TextWatcher {
        final VideoActivityDescActivity activity;
        VideoDescWatcher(VideoActivityDescActivity activity){
            this.activity = activity;
        }
            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
              int len = edt.toString().length();
              activity.tvDescLength.setText(len + "/" + activity.maxDescLength);
              // A text exactly at the limit is allowed: with a limit of 200, 200 characters leave
              // the flag false and 201 set it.
              activity.descOverLimit = len > activity.maxDescLength;
            }
          }
