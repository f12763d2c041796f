/*
 * Passes taps on the photo and camera icons to a ChatToolListener. A tap does nothing while no
 * listener is set.
 */
package com.evtezo.djm.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evtezo.djm.R;

public class ChatToolView extends LinearLayout implements View.OnClickListener {
    private ImageView photoButton;
    private ImageView cameraButton;

    public ChatToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                if (listener != null) {
                    listener.onPhotoClick();
                }
                break;
            case R.id.iv_camera:
                if (listener != null) {
                    listener.onCameraClick();
                }
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        photoButton = findViewById(R.id.iv_photo);
        cameraButton = findViewById(R.id.iv_camera);
        photoButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
    }

    /**
     * Only one listener is held; setting a new one replaces the old one.
     */
    private ChatToolListener listener;

    public void setOnChatToolListener(ChatToolListener toolListener) {
        this.listener = toolListener;
    }

    public interface ChatToolListener {
        void onPhotoClick();

        void onCameraClick();
    }
}
