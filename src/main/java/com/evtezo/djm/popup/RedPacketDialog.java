package com.evtezo.djm.popup;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.MyBonus;
import com.google.gson.JsonObject;

/**
 * Centered red packet dialog: the rules, or the result of a withdrawal with the share picture.
 */
public class RedPacketDialog extends Dialog {

    private final TextView titleText;
    private final TextView messageText;
    private final ImageView imageView;

    /**
     * Shows the red packet rules.
     */
    public RedPacketDialog(Context context) {
        super(context, R.style.NormalDialog);
        setContentView(R.layout.dialog_red_packet);
        titleText = findViewById(R.id.tv_title);
        messageText = findViewById(R.id.tv_msg);
        imageView = findViewById(R.id.iv_image);
        findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
        titleText.setText(R.string.red_packet_rule_title);
        messageText.setText(R.string.red_packet_rule);
        imageView.setVisibility(View.GONE);
    }

    /**
     * Shows a withdrawal result: code 200 is a success and shows the share picture (image, else the
     * share info's big image); any other code shows the server message as a failure.
     */
    public RedPacketDialog(Context context, boolean result, String image, BaseBean<JsonObject> bean, MyBonus.ShareInfoBean shareInfo) {
        // Starts as the rules dialog; a false result or null bean leaves it unchanged.
        this(context);
        if (!result || bean == null) {
            return;
        }
        // Any other code shows the failure title with the server message and no picture.
        boolean success = bean.getCode() == 200;
        titleText.setText(success ? R.string.tr_wd_success : R.string.tr_wd_filed);
        messageText.setText(bean.getMsg());
        // The image argument wins; the share info's big image is used only when it is empty.
        if (TextUtils.isEmpty(image) && shareInfo != null) {
            image = shareInfo.getBig_image();
        }
        // The picture stays hidden on failure or when no image can be found.
        if (success && !TextUtils.isEmpty(image)) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(image).into(imageView);
        }
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }
}
