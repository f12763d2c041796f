/*
 * Shows a vote's outcome as a full-width centred dialog. A positive amount shows a red-packet
 * message with the amount coloured and a button that opens RedPacketActivity. Zero or less shows
 * an empty-result message with a plain OK. The constructor sets and sizes the layout before
 * initViews fills it from the stored amount, so the content is fixed once the dialog is built.
 */
package com.evtezo.djm.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.ui.activity.RedPacketActivity;
import com.evtezo.djm.widget.shape.RoundTextView;

public class VoteResultDialog extends Dialog implements View.OnClickListener {

    private RoundTextView okButton;
    private double redPacketAmount = 0.00;
    private Context context;
    private ImageView resultImage;
    private TextView resultView;

    public VoteResultDialog(Context context, double amount) {
        super(context, R.style.NormalDialog);
        this.context = context;
        redPacketAmount = amount;
        setCanceledOnTouchOutside(true);
        // Only an Activity context is set as owner; other contexts skip this step.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        setContentView(R.layout.dialog_vote_result);
        // The edited attributes are written back so the full width and zero vertical offset take
        // effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(lp);
        initViews();
    }

    private void initViews() {
        resultView = findViewById(R.id.tv_result);
        resultImage = findViewById(R.id.iv_result);
        okButton = findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);
        if (redPacketAmount > 0) {
            String prefix = AppInitializer.getString(R.string.detail_vote_dialog_redpacket_prefix);
            String suffix = AppInitializer.getString(R.string.detail_vote_dialog_redpacket_suffix);
            // Appends the amount in Java's double form, e.g. 5.5 gives "5.5" and 5 gives "5.0".
            String allText = prefix + redPacketAmount + suffix;
            SpannableString spannableString = new SpannableString(allText);
            // The span covers exactly the amount, from the prefix length to that plus the amount's
            // string length. For example, a 3-character prefix with 5.5 colours characters 3 to 5,
            // ending before 6.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.def_error_color)),
                    prefix.length(), prefix.length() + String.valueOf(redPacketAmount).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            resultView.setText(spannableString);
            resultImage.setImageResource(R.drawable.ic_redpacket_yes);
            okButton.setText(AppInitializer.getString(R.string.detail_vote_dialog_redpacket_go));
        } else {
            resultView.setText(AppInitializer.getString(R.string.detail_vote_dialog_redpacket_empty));
            resultImage.setImageResource(R.drawable.ic_redpacket_empty);
            okButton.setText(AppInitializer.getString(R.string.action_ok));
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {
            // Only a positive amount opens the red-packet page, and the dialog closes either way.
            if (redPacketAmount > 0) {
                RedPacketActivity.start(context);
            }
            dismiss();
        }
    }
}
