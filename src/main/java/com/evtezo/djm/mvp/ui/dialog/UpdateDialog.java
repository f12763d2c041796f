/*
 * Shows a centred app-update prompt with the version, scrollable release notes and choices to
 * skip, update or close. bindVersion fills the views and stores the download URL as the version
 * view's tag. startDownload reads that tag, gives Downloader a callback built with this dialog and
 * switches the buttons into a progress state. A forced update hides the close button, blocks
 * cancelling and starts the download at once. Skipping records the shown version under not_update
 * in preferences, and both skip and close dismiss and then notify the listener.
 */
package com.evtezo.djm.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.Downloader;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.mvp.model.entry.UpdateBean;

public class UpdateDialog extends AppCompatDialog implements View.OnClickListener {
    private TextView notUpdateView;
    TextView updateButton;
    ProgressBar progressBar;
    OnUpdateListener listener;
    private TextView descView;
    private ImageView closeButton;
    private TextView versionView;
    private Activity activity;


    public UpdateDialog(Context context) {
        super(context);
        // The context has to be an Activity or this cast throws ClassCastException.
        activity = (Activity) context;
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_not_update:
                // The saved value is the version text on screen, which bindVersion sets.
                SpUtils.putString(AppInitializer.application, "not_update",
                        versionView.getText().toString());
                dismiss();
                if (listener != null) {
                    listener.dismiss();
                }
                break;
            case R.id.tv_update:
                startDownload();
                break;
            case R.id.iv_close:
                dismiss();
                if (listener != null) {
                    listener.dismiss();
                }
                break;
            default:
                break;
        }
    }

    private void initView() {
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        View contentView = View.inflate(getContext(), R.layout.dialog_update, null);
        notUpdateView = (TextView) contentView.findViewById(R.id.tv_not_update);
        descView = (TextView) contentView.findViewById(R.id.tv_desc);
        progressBar = (ProgressBar) contentView.findViewById(R.id.progress_pb_bar);
        versionView = (TextView) contentView.findViewById(R.id.tv_version);
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        updateButton = (TextView) contentView.findViewById(R.id.tv_update);
        // Lets long release notes scroll inside the text view.
        descView.setMovementMethod(ScrollingMovementMethod.getInstance());
        notUpdateView.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        setContentView(contentView);
    }

    private void startDownload() {
        // The skip button turns into a loading notice and stops taking clicks, so it cannot be
        // pressed while the download runs.
        updateButton.setVisibility(View.GONE);
        notUpdateView.setText(getContext().getResources()
                .getString(R.string.update_lodding));
        notUpdateView.setClickable(false);
        progressBar.setVisibility(View.VISIBLE);
        // The URL comes from the version view's tag set in bindVersion; if bindVersion has not
        // run, the tag is null.
        new Downloader().download((String) versionView.getTag(), new UpdateDownloadCallback(this));
    }

    public void bindVersion(UpdateBean.VersionBean versionBean) {
        if (versionBean == null) {
            return;
        }
        descView.setText(versionBean.getDesc());
        versionView.setText(versionBean.getVer());
        versionView.setTag(versionBean.getUrl());
        // Only a force value of exactly "1" forces the update; any other value leaves the dialog
        // optional.
        if (!StringUtils.isBlank(versionBean.getForce())
                && versionBean.getForce().equals("1")) {
            closeButton.setVisibility(View.GONE);
            // Outside touches and the back key are both blocked and the close button is gone, so
            // the user has no way to leave the dialog themselves.
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            startDownload();
        }
    }

    public void setListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    public interface OnUpdateListener {
        void onUpdateResult(String msg);
        void dismiss();
    }
}
