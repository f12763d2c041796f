/*
 * A full-width dialog anchored to the bottom of the screen that offers edit, delete and cancel for
 * an article. Edit and delete are filtered through ClickDebouncer.isFastClick and forwarded to
 * OnArticleActionListener. Cancel dismisses the dialog. setEditVisible can hide the edit option
 * and its divider, and it returns the dialog for chaining.
 */
package com.evtezo.djm.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.util.ClickDebouncer;
import com.evtezo.djm.widget.shape.RoundTextView;

public class DelectArticleDialog extends Dialog implements View.OnClickListener {

    private RoundTextView cancelButton;
    private TextView editButton;
    private View dividerView;
    private TextView deleteButton;
    private OnArticleActionListener listener;
    private Context context;

    public DelectArticleDialog(Context context) {
        super(context);
        this.context = context;
        // Views are built in the constructor, so setEditVisible can be called before show.
        initViews();
    }

    private void initViews() {
        View rootView = View.inflate(getContext(), R.layout.dialog_delect_article, null);
        editButton = rootView.findViewById(R.id.btn_edit);
        dividerView = rootView.findViewById(R.id.view_line);
        deleteButton = rootView.findViewById(R.id.btn_del);
        cancelButton = rootView.findViewById(R.id.btn_cancel);

        editButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        setContentView(rootView);
    }

    @Override
    public void onClick(View v) {
        // The listener is used without a null check, so setListener must be called before edit or
        // delete can be clicked. Edit and delete do not dismiss the dialog; closing it is left to
        // the listener.
        switch (v.getId()) {
            case R.id.btn_edit:
                // Rapid repeat taps that the debouncer reports as fast are ignored, so one burst
                // of taps fires onEdit once.
                if (!ClickDebouncer.isFastClick()) {
                    listener.onEdit();
                }
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_del:
                if (!ClickDebouncer.isFastClick()) {
                    listener.onDelete();
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // The layout params are applied after super.show, which anchors the window to the bottom
        // at full width with a transparent background.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
    }

    public DelectArticleDialog setEditVisible(boolean isVisible) {
        editButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // The divider is toggled together with the edit button, so hiding edit leaves no stray
        // line.
        dividerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    public void setListener(OnArticleActionListener listener) {
        this.listener = listener;
    }

    public interface OnArticleActionListener {
        void onEdit();

        void onDelete();
    }

}
