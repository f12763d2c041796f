/*
 * Click listener used by the record-small-video edit screen's view binding. ButterKnife's
 * debouncing base drops clicks that arrive while an earlier click is still being handled and
 * passes the rest to doClick. doClick forwards the clicked view to the activity's onViewClicked,
 * which picks the action.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSmallVideoEditClickListener4 extends DebouncingOnClickListener {
          final RecordSmallVideoEditActivity_ViewBinding binding;
          final RecordSmallVideoEditActivity activity;
          RecordSmallVideoEditClickListener4(RecordSmallVideoEditActivity_ViewBinding binding, RecordSmallVideoEditActivity activity){
               this.binding = binding;
               this.activity = activity;
          }
            @Override
            public void doClick(View p) {
              activity.onViewClicked(p);
            }
          }
