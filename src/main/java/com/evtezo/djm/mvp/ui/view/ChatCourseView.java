/*
 * Shows a course card in a chat screen that folds up out of sight, leaving a 15 dp strip as a
 * handle, and rotates an arrow to match. Tapping the handle toggles between the folded and open
 * states. The send button requires a logged-in session; it then folds the card and calls
 * ChatCourseListener.onSend. setData fills in the title, cover image and prices.
 */
package com.evtezo.djm.mvp.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.VideoCourseDetailBean;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChatCourseView extends LinearLayout implements View.OnClickListener {
    /**
     * Fold distance in px, computed once on the first collapse or expand as the measured height
     * minus 15 dp. For example, a height of 300 px at density 2 gives 300 − 30 = 270, so the card
     * moves to translationY −270. It is never recomputed afterwards.
     */
    int foldedOffset = 0;
    boolean expanded = true;
    RoundedImageView coverImage;
    TextView titleText;
    TextView discountPriceText;
    TextView originalPriceText;
    RoundTextView sendButton;
    RoundLinearLayout handleLayout;
    ImageView arrowImage;

    public ChatCourseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs the view to have been measured; otherwise getMeasuredHeight is 0 and the cached offset
     * comes out wrong for every later call.
     */
    public void collapse() {
        expanded = false;
        if (foldedOffset == 0) {
            foldedOffset = getMeasuredHeight() - ScreenUtils.dpToPx(getContext(), 15.0F);
        }
        // Moves the card up by the cached offset and turns the arrow 180 degrees.
        animateFold(-foldedOffset, 180);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        // The offset is cached here too, although expanding animates back to 0, so a later
        // collapse reuses it.
        if (foldedOffset == 0) {
            foldedOffset = getMeasuredHeight() - ScreenUtils.dpToPx(getContext(), 15.0F);
        }
        animateFold(0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send_course:
                // When logged out, the login screen opens, the card stays open and the listener is
                // not called.
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getContext());
                    return;
                }
                collapse();
                if (courseListener != null) {
                    courseListener.onSend();
                }
                break;
            case R.id.ll_handle:
                if (expanded) {
                    collapse();
                } else {
                    expand();
                }
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        coverImage = findViewById(R.id.iv_picture);
        titleText = findViewById(R.id.tv_content);
        discountPriceText = findViewById(R.id.tv_dicount_price);
        originalPriceText = findViewById(R.id.tv_original_price);
        sendButton = findViewById(R.id.btn_send_course);

        handleLayout = findViewById(R.id.ll_handle);
        arrowImage = findViewById(R.id.iv_arrow);
        sendButton.setOnClickListener(this);
        handleLayout.setOnClickListener(this);
    }

    /**
     * 设置课程信息
     *
     * @param courseDetail
     */
    public void setData(VideoCourseDetailBean courseDetail) {
        if (courseDetail == null)
            return;

        titleText.setText(courseDetail.getTitle());
        ImageLoader2.getInstance().loadImage(getContext(), courseDetail.getCover_url(), 0, coverImage);
        discountPriceText.setText(courseDetail.getNow_price());
        // setFlags replaces the paint's flag set, leaving only strike-through on the original
        // price.
        originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        originalPriceText.setText(getContext().getString(R.string.price_symbol_ch) + courseDetail.getOriginal_price());
    }

    ChatCourseListener courseListener;

    public void setOnCourseListener(ChatCourseListener listener) {
        this.courseListener = listener;
    }

    /**
     * Both animations run together for 300 ms and target absolute values, so a repeated call from
     * any position ends in the same place.
     */
    public void animateFold(int offset, int rotation) {
        ObjectAnimator animationUp = ObjectAnimator.ofFloat(this, "translationY", offset);
        animationUp.setDuration(300);
        ObjectAnimator arrowAnimation = ObjectAnimator.ofFloat(arrowImage, "rotation", rotation);
        arrowAnimation.setDuration(300);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animationUp).with(arrowAnimation);
        animatorSet.start();
    }

    public interface ChatCourseListener {
        void onSend();
    }
}
