/*
 * When an industry is chosen, returns it in the "industry" extra with result code 200 and closes
 * IndustryActivity; callers must test for 200 rather than RESULT_OK.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;

import com.evtezo.djm.ui.adapter.IndustryAdapter;

class IndustryResultCallback implements IndustryAdapter.IndustrySelectListener {
    final IndustryActivity activity;

    IndustryResultCallback(IndustryActivity industryActivity) {
        this.activity = industryActivity;
    }

    @Override
    public void onIndustrySelected(String str) {
        Intent intent = new Intent();
        intent.putExtra("industry", str);
        this.activity.setResult(200, intent);
        this.activity.finish();
    }
}
