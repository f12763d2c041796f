// Stand-in for Matisse's internal.ui.SelectedPreviewActivity: previewing needs the picker's screens, so it hands the selection it was given straight back.
package com.zhihu.matisse.internal.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SelectedPreviewActivity extends Activity {
    public static final String EXTRA_DEFAULT_BUNDLE = "extra_default_bundle";
    public static final String EXTRA_RESULT_BUNDLE = "extra_result_bundle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle selection = getIntent().getBundleExtra(EXTRA_DEFAULT_BUNDLE);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_BUNDLE, selection != null ? selection : new Bundle()));
        finish();
    }
}
