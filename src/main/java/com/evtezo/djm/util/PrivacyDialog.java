/*
 * Shows a modal privacy-consent dialog with a custom layout and a transparent-background style.
 * Its text is built from fixed pieces, and the two agreement titles carry colored spans that can
 * be tapped. The layout has two pairs of cancel and confirm buttons. The first cancel button gets
 * a listener holding only the content view, while the other three get the dialog and the caller's
 * PrivacyListener. The callers' confirm and cancel callbacks are reached through those listener
 * classes.
 */
package com.evtezo.djm.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evtezo.djm.R;

public class PrivacyDialog {

    /**
     * Starts with the same characters as privacyIntro and wraps the two titles in HTML font tags
     * of the span color, with <br> where privacyOutro has \n.
     */
    private final static String privacyFullText = "\u611f\u8c22\u60a8\u9009\u62e9\u70b9\u754c\u9762App\uff01\u6211\u4eec\u975e\u5e38\u91cd\u89c6\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u548c\u9690\u79c1\u4fdd\u62a4\u3002\u4e3a\u4e86\u66f4\u597d\u5730\u4fdd\u969c\u60a8\u7684\u4e2a\u4eba\u6743\u76ca\uff0c\u5728\u60a8\u4f7f\u7528\u6211\u4eec\u7684\u4ea7\u54c1\u524d\uff0c\u8bf7\u52a1\u5fc5\u5ba1\u614e\u9605\u8bfb<font color= '#DA0F38'>\u300a\u70b9\u754c\u9762\u7528\u6237\u534f\u8bae\u300b</font>\u548c<font color= '#DA0F38'>\u300a\u70b9\u754c\u9762\u9690\u79c1\u653f\u7b56\u300b</font>\u5185\u7684\u6240\u6709\u6761\u6b3e\uff0c\u5c24\u5176\u662f\uff1a<br>1\u3001\u6211\u4eec\u5bf9\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u7684\u6536\u96c6/\u4fdd\u5b58/\u4f7f\u7528/\u4fdd\u62a4\u7b49\u89c4\u5219\u6761\u6b3e\uff1b<br>2\u3001\u7ea6\u5b9a\u6211\u4eec\u7684\u9650\u5236\u8d23\u4efb\uff0c\u514d\u8d23\u6761\u6b3e\uff1b<br>3\u3001\u5176\u4ed6\u4ee5\u989c\u8272\u52a0\u7c97\u8fdb\u884c\u6807\u8bc6\u7684\u91cd\u8981\u6761\u6b3e\u3002<br><br>\u5982\u60a8\u70b9\u51fb\u201c\u540c\u610f\u201d\u7684\u884c\u4e3a\u5373\u8868\u793a\u60a8\u5df2\u9605\u8bfb\u5b8c\u6bd5\u5e76\u540c\u610f\u4ee5\u4e0a\u534f\u8bae\u7684\u5168\u90e8\u5185\u5bb9\u3002<br>\u5982\u60a8\u540c\u610f\u4ee5\u4e0a\u534f\u8bae\u5185\u5bb9\uff0c\u8bf7\u70b9\u51fb\u201c\u540c\u610f\u201d\uff0c\u5f00\u59cb\u4f7f\u7528\u6211\u4eec\u7684\u4ea7\u54c1\u548c\u670d\u52a1\uff01";
    /**
     * Together with the next three constants, these are the pieces appended in order: intro, first
     * title, a joining character, second title, outro.
     */
    private final static String privacyIntro = "\u611f\u8c22\u60a8\u9009\u62e9\u70b9\u754c\u9762App\uff01\u6211\u4eec\u975e\u5e38\u91cd\u89c6\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u548c\u9690\u79c1\u4fdd\u62a4\u3002\u4e3a\u4e86\u66f4\u597d\u5730\u4fdd\u969c\u60a8\u7684\u4e2a\u4eba\u6743\u76ca\uff0c\u5728\u60a8\u4f7f\u7528\u6211\u4eec\u7684\u4ea7\u54c1\u524d\uff0c\u8bf7\u52a1\u5fc5\u5ba1\u614e\u9605\u8bfb";
    private final static String userAgreementTitle = "\u300a\u70b9\u754c\u9762\u7528\u6237\u534f\u8bae\u300b";
    private final static String privacyPolicyTitle = "\u300a\u70b9\u754c\u9762\u9690\u79c1\u653f\u7b56\u300b";
    private final static String privacyOutro = "\u5185\u7684\u6240\u6709\u6761\u6b3e\uff0c\u5c24\u5176\u662f\uff1a\n1\u3001\u6211\u4eec\u5bf9\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u7684\u6536\u96c6/\u4fdd\u5b58/\u4f7f\u7528/\u4fdd\u62a4\u7b49\u89c4\u5219\u6761\u6b3e\uff1b\n2\u3001\u7ea6\u5b9a\u6211\u4eec\u7684\u9650\u5236\u8d23\u4efb\uff0c\u514d\u8d23\u6761\u6b3e\uff1b\n3\u3001\u5176\u4ed6\u4ee5\u989c\u8272\u52a0\u7c97\u8fdb\u884c\u6807\u8bc6\u7684\u91cd\u8981\u6761\u6b3e\u3002\n\n\u5982\u60a8\u70b9\u51fb\u201c\u540c\u610f\u201d\u7684\u884c\u4e3a\u5373\u8868\u793a\u60a8\u5df2\u9605\u8bfb\u5b8c\u6bd5\u5e76\u540c\u610f\u4ee5\u4e0a\u534f\u8bae\u7684\u5168\u90e8\u5185\u5bb9\u3002\n\u5982\u60a8\u540c\u610f\u4ee5\u4e0a\u534f\u8bae\u5185\u5bb9\uff0c\u8bf7\u70b9\u51fb\u201c\u540c\u610f\u201d\uff0c\u5f00\u59cb\u4f7f\u7528\u6211\u4eec\u7684\u4ea7\u54c1\u548c\u670d\u52a1\uff01";

    /**
     * 隐私协议弹框回调
     */
    public interface PrivacyListener {
        void confirm();

        void cancel();
    }

    /**
     * 弹框
     *
     * @param context                 activity
     * @param cancelable              点击外面是否可以关闭
     * @param confirmDialogListener   点击回调
     * @return 弹框
     */
    public static AlertDialog showPrivacyDialog(final Activity context, Boolean cancelable, PrivacyListener confirmDialogListener) {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomBgTransparentDialog).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(cancelable);
        // The dialog is shown before its window content is replaced, because AlertDialog installs
        // its own layout when it is first shown and would otherwise overwrite the custom view.
        dialog.show();
        Window window = dialog.getWindow();
        View contentView = View.inflate(context, R.layout.view_privacy_dialog, null);

        TextView contentText = (TextView) contentView.findViewById(R.id.tv_content);
        View cancelButton = contentView.findViewById(R.id.tv_cancel);
        View confirmButton = contentView.findViewById(R.id.tv_queding);
        View cancelButton2 = contentView.findViewById(R.id.tv_cancel2);
        View confirmButton2 = contentView.findViewById(R.id.tv_queding2);
        // Unlike the other three buttons, this one gets a listener that holds only the content
        // view, not the dialog or the callback.
        cancelButton.setOnClickListener(new HideViewOnClickListener(contentView));
        confirmButton.setOnClickListener(new ConfirmDialogListener(dialog, confirmDialogListener));
        cancelButton2.setOnClickListener(new CancelDialogListener(dialog, confirmDialogListener));
        confirmButton2.setOnClickListener(new ConfirmDialogAltListener(dialog, confirmDialogListener));
        window.setContentView(contentView);

        // setText resets the view to the intro, and the appends then add the remaining pieces in
        // order, so the titles stay between intro and outro.
        contentText.setText(privacyIntro);
        SpannableString ss = new SpannableString(userAgreementTitle);
        // The spans cover exactly the title text, from 0 to its length, and
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps them from spreading into text appended next to it.
        ss.setSpan(new UserAgreementSpan(context), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same color that privacyFullText uses in its font tags.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#DA0F38")), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.append(ss);
        contentText.append("\u548c");
        SpannableString ss2 = new SpannableString(privacyPolicyTitle);
        ss2.setSpan(new PrivacyPolicySpan(context), 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new ForegroundColorSpan(Color.parseColor("#DA0F38")), 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.append(ss2);
        contentText.append(privacyOutro);
        // Without LinkMovementMethod, clickable spans in the text do not receive taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.show();
        return dialog;
    }
}
