/*
 * Shows a full-width comment input at the bottom of an Activity window and sends the trimmed text
 * to a Callback when the send button is tapped. The constructor inflates the layout, wires the
 * send button and attaches a CommentLengthWatcher, which reads maxLength and inputView directly.
 * show posts a ShowKeyboardRunnable so the soft keyboard is requested after the popup is shown,
 * and dismiss hides the keyboard first. The Context must be an Activity, because show and
 * setWindowAlpha cast it.
 */
package com.evtezo.djm.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.KeyboardUtils;
import com.evtezo.djm.widget.shape.RoundTextView;

/**
 * 弹出评论
 */
public class CommentInputPopup extends PopupWindow implements View.OnClickListener {

    private Context context;

    private View contentView;

    EditText inputView;
    private RoundTextView sendButton;

    /**
     * 0 means no limit; otherwise CommentLengthWatcher cuts the text to this many characters.
     */
    int maxLength;
    private Callback callback;

    public CommentInputPopup(Context context) {
        super(context);
        this.context = context;
        setWidth(AppInitializer.getScreenWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_input_comment, null);
        setContentView(contentView);
        inputView = contentView.findViewById(R.id.et_input);
        sendButton = contentView.findViewById(R.id.btn_send);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        sendButton.setOnClickListener(this);

        inputView.addTextChangedListener(new CommentLengthWatcher(this));
    }

    public void show() {
        if (!isShowing()) {
            showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            // Keeps the host window fully opaque, unlike TitleEditPopup, which dims it.
            setWindowAlpha(1f);
        }
        // Posted even when the popup was already showing, so every show call asks for the keyboard
        // again.
        inputView.post(new ShowKeyboardRunnable(this));
    }

    @Override
    public void dismiss() {
        KeyboardUtils.hideSoftInput(inputView);
        super.dismiss();
        setWindowAlpha(1f);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_send) {
            // setCallback must be called before the user can tap send; text that is empty after
            // trimming is still submitted.
            callback.submit(inputView.getText().toString().trim());
            // Clearing before dismissing means the next show starts empty, while closing by an
            // outside touch keeps the draft.
            clearInput();
            dismiss();
        }
    }

    public void clearInput() {
        if (inputView != null) {
            inputView.setText("");
        }
    }

    public View getPopupView() {
        return contentView;
    }

    public void setHint(String str) {
        if (inputView != null) {
            inputView.setHint(str);
        }
    }

    public void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public interface Callback {
        void submit(String string);
    }
}
