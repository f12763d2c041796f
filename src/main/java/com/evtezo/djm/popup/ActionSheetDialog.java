package com.evtezo.djm.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtezo.djm.R;

/**
 * Bottom sheet of choices with a cancel row; dims the activity while open. Without setItems it
 * offers the photo sources: 0 camera, 1 album.
 */
public class ActionSheetDialog extends PopupWindow {

    private final Context context;
    private final LinearLayout itemLayout;
    private String[] items;
    private int itemColor = Color.parseColor("#2c2c2c");
    private ChatOptionListener callback;
    private OnItemClickListener itemClickListener;

    public ActionSheetDialog(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set so an outside touch or back closes the popup on older
        // platform versions.
        setBackgroundDrawable(new ColorDrawable());
        setAnimationStyle(R.style.PopupBottomInAnimStyle);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_action_sheet, null);
        setContentView(contentView);
        itemLayout = contentView.findViewById(R.id.ll_items);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // Default rows: camera at position 0, album at 1. Positions are always array indices,
        // including for setItems.
        items = new String[]{context.getString(R.string.sheet_camera), context.getString(R.string.sheet_album)};
    }

    public void setItems(String... items) {
        // Rows are built in show, so new items appear only at the next show; null items throw
        // there.
        this.items = items;
    }

    public void setTitleColor(String color) {
        // Throws IllegalArgumentException for a string Color cannot parse; affects rows built at
        // the next show.
        this.itemColor = Color.parseColor(color);
    }

    public void setCallback(ChatOptionListener callback) {
        this.callback = callback;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void showAt(View parent) {
        show(parent);
    }

    public void show(View parent) {
        // A second show while open is ignored, so items or color set in the meantime wait for the
        // next opening.
        if (isShowing()) {
            return;
        }
        // Rows are rebuilt on every show; without clearing, each opening would add another set.
        itemLayout.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.item_action_sheet, itemLayout, false);
            item.setText(items[i]);
            item.setTextColor(itemColor);
            final int position = i;
            // Listeners are read at click time, so they may be set after show.
            item.setOnClickListener(v -> {
                // Both listeners get the same position, callback first, then the sheet closes.
                if (callback != null) {
                    callback.onItemSelected(position);
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                dismiss();
            });
            itemLayout.addView(item);
        }
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Dims the activity after showing; dismiss restores full opacity.
        setWindowAlpha(0.5f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every close that goes through dismiss, the cancel row included, undoes the dimming.
        setWindowAlpha(1);
    }

    private void setWindowAlpha(float alpha) {
        // With a context that is not an Activity there is no window to dim, and nothing happens.
        if (context instanceof Activity) {
            WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
            layoutParams.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Gets the position of the chosen row. Implementations override either name.
     */
    public interface ChatOptionListener {
        /**
         * Implementing only onOptionSelected still receives taps; overriding this one bypasses
         * onOptionSelected.
         */
        default void onItemSelected(int position) {
            onOptionSelected(position);
        }

        default void onOptionSelected(int option) {
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
