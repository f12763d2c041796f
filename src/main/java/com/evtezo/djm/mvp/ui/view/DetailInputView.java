/*
 * Provides the comment input bar: onClick checks for a logged-in session and non-empty text, then
 * passes the raw text to OnSendListener. setHintText and setRewardInput switch the bar between a
 * text-posting mode and a numeric reward mode, recorded in rewardMode. The send button starts
 * disabled, and a DetailInputTextWatcher is attached to the field after inflation. The text is not
 * cleared after sending; callers use clearInput.
 */
package com.evtezo.djm.mvp.ui.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.util.KeyboardUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.shape.RoundTextView;

public class DetailInputView extends RelativeLayout implements View.OnClickListener {
    int maxInputCount = 400;
    int maxLines = 5;
    RoundTextView sendButton;
    EditText inputEdit;

    public DetailInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.btn_send) {
            return;
        }

        // When logged out, the login screen opens and the typed text is kept.
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(getContext());
            return;
        }
        String content = inputEdit.getText().toString();
        // Only a truly empty string is rejected; whitespace-only text still reaches the listener.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showBottomToast(AppInitializer.getString(R.string.detail_input_empty));
            return;
        }
        if (listener != null) {
            listener.onSend(content);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        inputEdit = findViewById(R.id.et_input);
        sendButton = findViewById(R.id.btn_send);

        // The editor preview skips the wiring below, so the send button stays enabled there.
        if (isInEditMode()) {
            return;
        }
        sendButton.setOnClickListener(this);
        sendButton.setEnabled(false);
        inputEdit.addTextChangedListener(new DetailInputTextWatcher(this));

    }

    boolean rewardMode;

    public void setHintText(String text) {
        inputEdit.setHint(text);
        rewardMode = false;
        sendButton.getDelegate().setBackgroundColor(getResources().getColor(R.color.white));
        sendButton.setTextColor(getResources().getColor(R.color.send_text_color));
        sendButton.setText(getResources().getString(R.string.action_post));
        // The cast requires the send button's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sendButton.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        sendButton.setLayoutParams(layoutParams);
        inputEdit.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    public void setMaxInputCount(int maxInputCount) {
        this.maxInputCount = maxInputCount;
    }

    private OnSendListener listener;

    public void setOnSendListener(OnSendListener listener) {
        this.listener = listener;
    }

    public interface OnSendListener {
        void onSend(String input);
    }

    public void setRewardInput(String hint) {
        inputEdit.setHint(hint);
        sendButton.setTextColor(getResources().getColor(R.color.white));
        sendButton.setText(getResources().getString(R.string.action_sure));

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sendButton.getLayoutParams();
        // These margins are raw pixels, not dp, so their visual size depends on screen density.
        layoutParams.leftMargin = 15;
        layoutParams.rightMargin = 15;
        sendButton.setLayoutParams(layoutParams);
        // The numeric input type brings up a digit keyboard for entering a reward amount.
        inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        sendButton.getDelegate().setBackgroundColor(getResources().getColor(R.color.def_line_color));
        rewardMode = true;
    }

    public void clearInput() {
        inputEdit.setText("");
    }

    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(inputEdit);
    }

    public void showKeyboard() {
        // Focus is taken before the keyboard is requested, so the keyboard opens for this field.
        inputEdit.requestFocus();
        KeyboardUtils.showSoftInput(inputEdit);
    }
}
