/*
 * Shows a centred popup where the user enters a titled text value, and passes the trimmed,
 * non-empty text to a Callback on confirm. The constructor inflates the layout and wires the
 * confirm view. setup must then store the title and limit, set the hint, heading and count label,
 * and attach a MaxLengthWatcher. show dims the host window to half opacity and dismiss restores
 * it, so the Context must be an Activity.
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
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.shape.RoundTextView;

public class TitleEditPopup extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View contentView;
    private RoundTextView actionButton;
    private final TextView titleView;
    final TextView countView;
    private final TextView sureView;
    final EditText inputView;
    private String title;
    int maxLength;
    private Callback callback;

    @Override
    public void dismiss() {
        // Closing by an outside touch also goes through dismiss, so the window opacity is restored
        // however the popup closes.
        super.dismiss();
        setWindowAlpha(1.0f);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            // Empty or whitespace-only input keeps the popup open and shows a toast that asks for
            // the title, so setup must have set title first.
            if (inputView.getText().toString() != null && !inputView.getText().toString().trim().equals("")) {
                callback.submit(inputView.getText().toString().trim());
                dismiss();
            } else {
                ToastUtil.showCenterToast("请输入" + title);
            }
        }
    }

    public interface Callback {
        void submit(String string);
    }

    public TitleEditPopup(Context context) {
        super(context);
        this.context = context;
        setWidth(AppInitializer.getScreenWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_edit_text, null);
        setContentView(contentView);
        titleView = contentView.findViewById(R.id.tv_edit_titile);
        countView = contentView.findViewById(R.id.tv_input_count);
        sureView = contentView.findViewById(R.id.tv_sure);
        inputView = contentView.findViewById(R.id.et_text);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sureView.setOnClickListener(this);
    }

    public View getPopupView() {
        return contentView;
    }

    public void setText(String str) {
        inputView.setText(str);
        // str must be non-null; the cursor goes after the last character, e.g. "abc" leaves it at
        // 3.
        inputView.setSelection(str.length());
    }

    public void setup(String title, int maxLength) {
        this.title = title;
        this.maxLength = maxLength;
        // Only a limit of exactly 30 puts the count in the hint; any other value gets a hint about
        // the accepted character types instead.
        String string = maxLength == 30 ? ",最多" + maxLength + "个字" : ",支持中英文数字";
        inputView.setHint("请输入个人" + title + string);
        titleView.setText("请输入" + this.title);
        // The count label starts at the limit itself, e.g. "30".
        countView.setText(maxLength + "");
        // Each setup call adds another watcher without removing earlier ones, so call it once per
        // popup.
        inputView.addTextChangedListener(new MaxLengthWatcher(this, maxLength));
    }

    public void show(View rootView) {
        if (!isShowing()) {
            showAtLocation(rootView, Gravity.CENTER, 0, 0);
            // Dims the host window only when the popup is not already showing; dismiss sets it
            // back to 1.
            setWindowAlpha(0.5f);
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
}
