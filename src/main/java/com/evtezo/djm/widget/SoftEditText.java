/*
 * EditText that passes a released back key to a listener before the input method handles it.
 */
package com.evtezo.djm.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

public class SoftEditText extends AppCompatEditText {

    private BackListener backListener;

    public interface BackListener {
        void onBack(TextView textView);
    }


    public SoftEditText(Context context) {
        super(context);
    }
    public SoftEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoftEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // onKeyPreIme runs before the IME consumes the key, and only ACTION_UP triggers the
        // listener, so one press calls it once. Returning false lets normal back handling
        // continue.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (backListener != null) {
                backListener.onBack(SoftEditText.this);
            }
        }

        return false;
    }

    public void  setBackListener(BackListener backListener) {
        this.backListener=backListener;
    }


}
