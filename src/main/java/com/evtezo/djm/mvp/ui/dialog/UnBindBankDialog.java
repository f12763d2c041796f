package com.evtezo.djm.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.evtezo.djm.R;

/**
 * Bottom sheet offering to unbind the bank card; the unbind row closes the sheet and then calls
 * the listener, cancel only closes it.
 */
public class UnBindBankDialog extends Dialog {

    private View.OnClickListener dialogListener;

    public UnBindBankDialog(Context context) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_unbind_bank);
        Window window = getWindow();
        // Bottom gravity, full width and content height make the dialog sit as a sheet along the
        // bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.BottomAnimationStyle);
        // Cancel only closes the sheet; the listener is never called from it.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_unbind).setOnClickListener(v -> {
            // The sheet is dismissed before the listener runs; with no listener set, the unbind
            // row just closes it.
            dismiss();
            if (dialogListener != null) {
                dialogListener.onClick(v);
            }
        });
    }

    public void setDialogListener(View.OnClickListener listener) {
        this.dialogListener = listener;
    }
}
