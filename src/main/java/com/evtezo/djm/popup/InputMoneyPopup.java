/*
 * Shows a screen-wide amount entry sheet at the bottom of an activity, dims the activity window
 * while it is up, and opens the soft keyboard on the input field. The field is watched by an
 * AmountTextWatcher that is handed this popup. The confirm button checks the amount string against
 * the range (0, 9999] unless a hint was set, then passes the accepted string to the registered
 * InputListener and closes. The context must be an Activity, because showing and dimming cast it.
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
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.shape.RoundTextView;

public class InputMoneyPopup extends PopupWindow implements View.OnClickListener {

    private final Context context;
    /**
     * Read directly by ShowInputRunnable, which raises the keyboard on it.
     */
    EditText coinInput;
    private RoundTextView sureButton;
    private View contentView;
    private InputListener listener;
    private int inputMode = 2;

    public InputMoneyPopup(Context context) {
        super(context);
        this.context = context;
        setWidth(AppInitializer.getScreenWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());

        contentView = LayoutInflater.from(context).inflate(R.layout.pop_input_money, null);
        setContentView(contentView);

        coinInput = (EditText) contentView.findViewById(R.id.et_input_coin);

        sureButton = contentView.findViewById(R.id.rtv_sure);
        // ADJUST_RESIZE lets the popup window resize when the keyboard opens, so the sheet stays
        // above it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sureButton.setOnClickListener(this);
        coinInput.addTextChangedListener(new AmountTextWatcher(this));
    }

    /**
     * Amount string checked on confirm; this class only reads it, and Float.valueOf parses it
     * again on each confirm.
     */
    String amount;
    // Once a hint has been set, the amount range checks are skipped
    private boolean hintShown;

    @Override
    public void dismiss() {
        // The keyboard is hidden while the input is still attached, before the window is removed;
        // alpha is then returned to 1 to undo the dimming from show.
        KeyboardUtils.hideSoftInput(coinInput);
        super.dismiss();
        setWindowAlpha(1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_sure:
                // For example, "10000" fails this test and shows the recharge toast, "0" or "-5"
                // fails the next one, and "50" passes both and reaches the listener.
                if (!hintShown && Float.valueOf(amount) > 9999) {
                    ToastUtil.showBottomToast(context.getString(R.string.reply_recharge_hint));
                    return;
                }

                if (!hintShown && Float.valueOf(amount) <= 0) {
                    ToastUtil.showBottomToast(context.getString(R.string.wd_more_zero_hint));
                    return;
                }

                // The listener receives the raw string, not the parsed float, and is called before
                // the window closes.
                listener.onInputConfirmed(amount);
                dismiss();
                break;
            default:
                break;
        }
    }

    public void show() {
        // The guard keeps a repeated show from opening the window or dimming again; the keyboard
        // request below still runs on every call.
        if (!isShowing()) {
            showAtLocation(((Activity)context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            setWindowAlpha(0.5f);
        }
        // Posting defers the keyboard request to the input's message queue, so it runs after the
        // window has been attached.
        coinInput.post(new ShowInputRunnable(this));
    }

    public View getPopupView() {
        return contentView;
    }

    public void setHint(String hint) {
        if (coinInput != null) {
            // Clears any typed text so the hint shows, and sets hint mode for good: no code in
            // this class sets hintShown back to false.
            coinInput.setText("");
            coinInput.setHint(hint);
            hintShown = true;
        }
    }

    void setSureEnabled(boolean enabled) {
        // The enabled state is mirrored in the button's background, the main color when enabled
        // and the line color when disabled.
        sureButton.getDelegate().setBackgroundColor(context.getResources().getColor(enabled ? R.color.def_main_color_2 : R.color.def_line_color));
        sureButton.setEnabled(enabled);
    }

    public void setWindowAlpha(float alpha) {
        // Setting alpha on the activity window's attributes dims the whole activity behind the
        // popup: 0.5 while shown, 1 after dismiss.
        WindowManager.LayoutParams layoutParams = ((Activity)context).getWindow().getAttributes();
        layoutParams.alpha = alpha;
        ((Activity)context).getWindow().setAttributes(layoutParams);
    }

    public void setOnInputListener(InputListener listener) {
        this.listener = listener;
    }

    public interface InputListener {

        void onInputConfirmed(String input);
    }
}
