/*
 * Shows five star images as a rating bar and lets a signed-in, enrolled user pick a score by
 * tapping a star. The XML attribute read at construction picks one of three size and drawable
 * sets. That choice is stored in type and reused by setRating. Taps are handled only after
 * setClickEvaluationListener attaches this view to every star. Each tap then passes the login and
 * buyStatus checks and calls setRating, which redraws the stars and passes the score to the
 * listener.
 */
package com.evtezo.djm.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jess.arms.utils.DeviceUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;

/**
 * 评分
 */
public class RatingView extends LinearLayout implements View.OnClickListener {

    /**
     * Filled by initViews in layout order, so index i is the star for score i + 1.
     */
    private ImageView[] stars = new ImageView[5];
    /**
     * Stays 0 when the single-argument constructor is used, because that constructor skips
     * initAttributes. The stars then keep their layout sizes, but setRating picks the dialog
     * drawables.
     */
    private int type;// 0 dialog:50dp  1 视频详情:18dp  2 其他:11dp
    /**
     * Only the value 0 blocks rating taps; any other value lets them through.
     */
    private int buyStatus = 1;// 是否已经购买
    private OnEvaluationClickListener clickListener;// 点击评分监听器

    public RatingView(Context context) {
        super(context);

        initViews(context);
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
        initAttributes(context, attrs);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
        initAttributes(context, attrs);
    }

    private void initViews(Context context) {
        // Inflating with this as root attaches the layout to this view, so the stars are looked up
        // in the inflated content.
        View contentView = View.inflate(context, R.layout.view_evaluation, this);
        stars[0] = (ImageView) contentView.findViewById(R.id.iv_evaluation_1);
        stars[1] = (ImageView) contentView.findViewById(R.id.iv_evaluation_2);
        stars[2] = (ImageView) contentView.findViewById(R.id.iv_evaluation_3);
        stars[3] = (ImageView) contentView.findViewById(R.id.iv_evaluation_4);
        stars[4] = (ImageView) contentView.findViewById(R.id.iv_evaluation_5);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.RatingView);
        if (typedArray != null) {
            // Index 0 is the first attribute of the RatingView styleable, and a missing attribute
            // falls back to 2, the smallest size. It is read before recycle because the array must
            // not be used afterwards.
            type = typedArray.getInt(0, 2);
            typedArray.recycle();
            float dialogSize = DeviceUtils.dpToPixel(context, 50);
            float videoDetailSize = DeviceUtils.dpToPixel(context, 18);
            float defSize = DeviceUtils.dpToPixel(context, 11);

            for (int i = 0; i < stars.length; i++) {
                // The cast relies on the stars being direct children of a LinearLayout in the
                // inflated layout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) stars[i].getLayoutParams();
                layoutParams.width = (int) (type == 0 ? dialogSize : (type == 1 ? videoDetailSize : defSize));
                layoutParams.height = (int) (type == 0 ? dialogSize : (type == 1 ? videoDetailSize : defSize));
                stars[i].setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Stars below index rating get the filled drawable and the rest get the empty one. For
     * example, rating 3 fills indexes 0 to 2 and empties 3 and 4; 0 empties all, and anything
     * above 5 fills all. The listener is told on every call, including calls made from code rather
     * than from a tap.
     */
    public void setRating(int rating) {
        for (int i = 0; i < stars.length; i++) {
            if (i < rating) {
                stars[i].setImageResource(
                        type == 0 ? R.drawable.ic_dialog_evaluation :
                        (type == 1 ? R.drawable.ic_detail_evaluation : R.drawable.ic_list_evaluation)
                );
            } else {
                stars[i].setImageResource(
                        type == 0 ? R.drawable.ic_dialog_evaluation_not :
                        (type == 1 ? R.drawable.ic_detail_evaluation_not : R.drawable.ic_list_evaluation_not)
                );
            }
        }

        if (clickListener != null) {
            clickListener.onEvaluationClick(rating);
        }
    }

    public void setBuy(int flag) {
        this.buyStatus = flag;
    }

    /**
     * Star taps do nothing until this is called, because this is the only place the click listener
     * is set on the stars.
     */
    public void setClickEvaluationListener(OnEvaluationClickListener l) {
        for (ImageView iv : stars) {
            iv.setOnClickListener(this);
        }
        this.clickListener = l;
    }

    @Override
    public void onClick(View v) {
        // Signed-out users are sent to the login screen and the tap is dropped, so no score is
        // set.
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(getContext());
            return;
        }
        if (buyStatus == 0) {
            ToastUtil.showBottomToast("请先加入学习");
            return;
        }

        switch (v.getId()) {
            case R.id.iv_evaluation_1:
                setRating(1);
                break;
            case R.id.iv_evaluation_2:
                setRating(2);
                break;
            case R.id.iv_evaluation_3:
                setRating(3);
                break;
            case R.id.iv_evaluation_4:
                setRating(4);
                break;
            case R.id.iv_evaluation_5:
                setRating(5);
                break;
            default:
                break;
        }
    }

    /**
     * 点击评分监听器
     */
    public interface OnEvaluationClickListener {
        void onEvaluationClick(int score);
    }
}
