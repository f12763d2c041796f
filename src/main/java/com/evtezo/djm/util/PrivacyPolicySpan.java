/*
 * Clickable text span that opens the privacy policy page, titled 隐私政策, in GeneralWebActivity from
 * the held activity, and draws its text without an underline.
 */
package com.evtezo.djm.util;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtezo.djm.mvp.ui.activity.GeneralWebActivity;

final class PrivacyPolicySpan extends ClickableSpan {
    final Activity activity;

    PrivacyPolicySpan(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        GeneralWebActivity.start(activity, "隐私政策", "http://m.webapp.example/help/policy_privacy");
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super is not called, so the link color is not applied either and the text keeps the
        // paint's current color.
        ds.setUnderlineText(false);
    }
}
