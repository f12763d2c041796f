/*
 * Edits a video's credits and synopsis. initData pre-fills seven text fields from the launching
 * Intent. Tapping post packs the current text of all seven into a result Intent under the same
 * keys and finishes with RESULT_OK. The keys are resource strings, so the caller must use the same
 * string resources to send and read values. Back finishes without a result, and posting is refused
 * with a toast while descOverLimit is true.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.evtezo.djm.R;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;

public class VideoActivityDescActivity extends BaseActivity {

    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.et_directo)
    EditText etDirecto;
    @BindView(R.id.et_writers)
    EditText etWriters;
    @BindView(R.id.et_actor)
    EditText etActor;
    @BindView(R.id.et_actress)
    EditText etActress;
    @BindView(R.id.et_photography)
    EditText etPhotography;
    @BindView(R.id.et_late)
    EditText etLate;
    @BindView(R.id.ed_desc)
    EditText edDesc;
    @BindView(R.id.tv_desc_length)
    TextView tvDescLength;

    /**
     * Only used here as the format argument of the over-limit toast text.
     */
    int maxDescLength = 300;
    /**
     * Checked when post is tapped; while true, no result is returned. It starts false, so posting
     * works until something sets it.
     */
    boolean descOverLimit;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_ativity_desc;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each field is filled only when the extra passes the non-blank check, so a value the
        // check rejects leaves the layout's own text in place.
        String directoString = getIntent().getStringExtra(getString(R.string.video_desc_director));
        if (!StringUtils.isBlank(directoString)) {
            etDirecto.setText(directoString);

        }
        String writersString = getIntent().getStringExtra(getString(R.string.video_desc_writers));
        if (!StringUtils.isBlank(writersString)) {
            etWriters.setText(writersString);

        }
        String actorString = getIntent().getStringExtra(getString(R.string.video_desc_actor));
        if (!StringUtils.isBlank(actorString)) {
            etActor.setText(actorString);

        }
        String actressString = getIntent().getStringExtra(getString(R.string.video_desc_actress));
        if (!StringUtils.isBlank(actressString)) {
            etActress.setText(actressString);

        }
        String photoString = getIntent().getStringExtra(getString(R.string.video_desc_photography));
        if (!StringUtils.isBlank(photoString)) {
            etPhotography.setText(photoString);

        }
        String lateString = getIntent().getStringExtra(getString(R.string.video_desc_late));
        if (!StringUtils.isBlank(lateString)) {
            etLate.setText(lateString);

        }
        // The synopsis uses the hint string as its key; returnResult writes it back under that
        // same key.
        String descString = getIntent().getStringExtra(getString(R.string.post_video_et_desc_hint));
        if (!StringUtils.isBlank(descString)) {
            edDesc.setText(descString);

        }
        StatusBarUtils2.setAdaptiveStatusBar(this);

        // The watcher is attached after the pre-fill, so the setText calls above are not reported
        // to it.
        edDesc.addTextChangedListener(new VideoDescWatcher(this));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.iv_back, R.id.tv_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_post:
                // A post tap never returns a result while the flag is set; the toast embeds
                // maxDescLength through the format string.
                if (!descOverLimit) {
                    returnResult();
                }else {
                    ToastUtil.showBottomToast("简介"+getString(R.string.post_dynamic_error,maxDescLength));
                }
                break;
        }
    }

    /**
     * Every field is returned, including empty ones, so the caller always receives all seven keys
     * and may overwrite earlier values with empty strings.
     */
    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra(getString(R.string.video_desc_director), etDirecto.getText().toString());
        intent.putExtra(getString(R.string.video_desc_writers), etWriters.getText().toString());
        intent.putExtra(getString(R.string.video_desc_actor), etActor.getText().toString());
        intent.putExtra(getString(R.string.video_desc_actress), etActress.getText().toString());
        intent.putExtra(getString(R.string.video_desc_photography), etPhotography.getText().toString());
        intent.putExtra(getString(R.string.video_desc_late), etLate.getText().toString());
        intent.putExtra(getString(R.string.post_video_et_desc_hint), edDesc.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
