/*
 * Click handler that hides the view_root child inside the held view.
 */
package com.evtezo.djm.util;

import android.view.View;

import com.evtezo.djm.R;

final class HideViewOnClickListener implements View.OnClickListener {
    final View view;

    HideViewOnClickListener(View view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // INVISIBLE keeps the hidden view's layout space, unlike GONE.
        view.findViewById(R.id.view_root).setVisibility(View.INVISIBLE);
    }
}
