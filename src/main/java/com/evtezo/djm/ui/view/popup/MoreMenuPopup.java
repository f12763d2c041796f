package com.evtezo.djm.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Drop-down menu under an anchor, holding a content view the caller inflated; an outside touch
 * closes it.
 */
public class MoreMenuPopup extends PopupWindow {

    /**
     * Instances are made through Builder.
     */
    MoreMenuPopup(Context context, View contentView) {
        super(context);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable lets an outside touch close the menu on older platform versions.
        setBackgroundDrawable(new ColorDrawable());
    }

    public MoreMenuPopup show(View anchor) {
        // A second show while open is ignored; returns this for chaining.
        if (!isShowing()) {
            showAsDropDown(anchor);
        }
        return this;
    }

    public static class Builder {
        private final Context context;
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public MoreMenuPopup build() {
            // Uses whatever content view was set, so call setContentView first.
            return new MoreMenuPopup(context, contentView);
        }
    }
}
