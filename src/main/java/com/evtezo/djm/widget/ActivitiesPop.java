/*
 * Shows a promotional pop-up panel whose content switches among six layouts chosen by an integer
 * style. switchType either calls applyType at once or first shrinks rootLayout to zero through a
 * PopAnimatorListener. applyType sets which text, money and button views are visible, records the
 * style in type, shows the pop and starts a repeating timer. That timer runs a PulseTimerTask for
 * this pop every 400 ms for every style except STYLE_1; it is stopped on dismiss or detachment and
 * restarted on reattachment. Button and close taps are debounced and reported, with the current
 * style, to an ActivityActionListener.
 */
package com.evtezo.djm.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.util.ClickDebouncer;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.widget.shape.RoundTextView;

import java.util.Timer;

public class ActivitiesPop extends RelativeLayout implements View.OnClickListener {
    RelativeLayout rootLayout;
    private ImageView activityImage;
    private TextView moneyTitle;
    private LinearLayout moneyLayout;
    private TextView moneyText;
    private TextView unitText;
    private TextView hintText;
    private ImageView closeButton;
    private TextView button1;
    private RoundTextView button2;
    LinearLayout button1Layout;
    private LinearLayout button2Layout;
    private TextView moneySaved;
    Context context;
    private LinearLayout buttonLayout;
    /**
     * Non-null exactly while a PulseTimerTask is scheduled: startTimer checks it to avoid a second
     * timer, and stopTimer nulls it so a later start creates a fresh one.
     */
    private Timer timer;
    boolean timerActive;
    private ActivityActionListener actionListener;

    public static final int STYLE_1 = 1;
    public static final int STYLE_2 = 2;
    public static final int STYLE_3 = 3;
    public static final int STYLE_4 = 4;
    public static final int STYLE_5 = 5;
    public static final int STYLE_6 = 6;
    /**
     * Style currently shown. 0 means applyType has not run yet; switchType then skips the shrink
     * animation, and onAttachedToWindow does not start the timer.
     */
    private int type = 0;

    public ActivitiesPop(Context context) {
        super(context);
        initViews(context);
    }

    public ActivitiesPop(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ActivitiesPop(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        inflate(context, R.layout.activities_pop_layout, this);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_layout);
        activityImage = (ImageView) findViewById(R.id.iv_activities);
        moneyTitle = (TextView) findViewById(R.id.tv_money_title);
        moneyLayout = (LinearLayout) findViewById(R.id.ll_money_layout);
        moneyText = (TextView) findViewById(R.id.tv_money);
        unitText = (TextView) findViewById(R.id.tv);
        moneySaved = (TextView) findViewById(R.id.tv_money_cun);
        button1Layout = (LinearLayout) findViewById(R.id.sl_btn1_layout);
        button1 = (TextView) findViewById(R.id.tv_btn1);
        button1.setOnClickListener(this);
        button2Layout = (LinearLayout) findViewById(R.id.sl_btn2_layout);
        button2 = (RoundTextView) findViewById(R.id.tv_btn2);
        button2.setOnClickListener(this);
        hintText = (TextView) findViewById(R.id.tv_hint);
        buttonLayout = (LinearLayout) findViewById(R.id.ll_btn_layout);
        closeButton = (ImageView) findViewById(R.id.iv_activity_close);
        closeButton.setOnClickListener(this);
    }

    /**
     * Each branch changes only the views it names, so any other view keeps the state left by the
     * previous style; for example STYLE_4 never sets moneyTitle's visibility. A type outside 1 to
     * 6 matches no branch, but the close icon is still updated, the pop is shown, the type is
     * stored and the timer is started.
     */
    void applyType(int type) {
        if (type == STYLE_1) {
            moneyTitle.setVisibility(View.GONE);
            moneySaved.setVisibility(GONE);
            moneyLayout.setVisibility(View.GONE);
            // STYLE_1 hides the whole button row and leaves the current image in place.
            buttonLayout.setVisibility(ViewGroup.GONE);
        } else if (type == STYLE_2) {
            moneyTitle.setVisibility(View.GONE);
            moneyLayout.setVisibility(View.GONE);
            moneySaved.setVisibility(GONE);
            setImage(BitmapFactory.decodeResource(getResources(), R.drawable.activities_red_draw));
            buttonLayout.setVisibility(ViewGroup.VISIBLE);
            setButton1Text(context.getString(R.string.activities_draw));
            button2Layout.setVisibility(GONE);
            hintText.setVisibility(GONE);
            // Stores the current time in milliseconds, as a string, under the key "data" through
            // SpUtils; STYLE_6 does the same.
            SpUtils.putString(context, "data", String.valueOf(System.currentTimeMillis()));
        }else if(type == STYLE_6){
            moneyTitle.setVisibility(View.GONE);
            moneySaved.setVisibility(GONE);
            moneyLayout.setVisibility(View.GONE);
            setImage(BitmapFactory.decodeResource(getResources(), R.drawable.activities_red_draw1));
            buttonLayout.setVisibility(ViewGroup.VISIBLE);
            setButton1Text(context.getString(R.string.activities_share3));
            button2Layout.setVisibility(GONE);
            hintText.setVisibility(GONE);
            SpUtils.putString(context, "data", String.valueOf(System.currentTimeMillis()));
        }else if (type == STYLE_3) {
            // STYLE_3 uses the money row to show a text string rather than an amount, so the unit
            // label is hidden.
            moneyTitle.setText(context.getString(R.string.activities_title2));
            moneyText.setText(context.getString(R.string.activities_weizhong));
            moneyTitle.setVisibility(View.VISIBLE);
            moneyLayout.setVisibility(View.VISIBLE);
            unitText.setVisibility(View.GONE);
            moneySaved.setVisibility(GONE);
            setImage(BitmapFactory.decodeResource(getResources(), R.drawable.activities_money));
            buttonLayout.setVisibility(ViewGroup.VISIBLE);
            setButton1Text(context.getString(R.string.activities_share));
            setButton2Text(context.getString(R.string.activities_go));
            setHintText(context.getString(R.string.activities_hint2));
        } else if (type == STYLE_4) {
            moneyLayout.setVisibility(View.VISIBLE);
            moneySaved.setVisibility(GONE);
            unitText.setVisibility(View.VISIBLE);
            setImage(BitmapFactory.decodeResource(getResources(), R.drawable.activities_money));
            buttonLayout.setVisibility(ViewGroup.VISIBLE);
            setButton1Text(context.getString(R.string.activities_save));
            setButton2Text(context.getString(R.string.activities_share));
            setHintText(context.getString(R.string.activities_hint));
        } else if (type == STYLE_5) {
            setImage(BitmapFactory.decodeResource(getResources(), R.drawable.activities_money));
            moneyLayout.setVisibility(View.VISIBLE);
            moneySaved.setVisibility(View.VISIBLE);
            unitText.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(ViewGroup.VISIBLE);
            setButton1Text(context.getString(R.string.activities_share));
            setButton2Text(context.getString(R.string.activities_go));
            setHintText(context.getString(R.string.activities_hint));
        }
        // STYLE_1 gets its own close icon with 10 dp padding; every other style gets 4 dp,
        // converted to pixels for setPadding.
        closeButton.setImageResource(type == STYLE_1 ? R.drawable.ic_activity_closed : R.drawable.ic_activity_closed1);
        int padding = ScreenUtils.dpToPx(context, type == STYLE_1 ? 10 : 4);
        closeButton.setPadding(padding, padding, padding, padding);
        setVisibility(View.VISIBLE);
        // type must be stored before startTimer, which reads it to skip STYLE_1. Otherwise the
        // first applyType(STYLE_1) would still start a timer, because type would still be 0.
        this.type = type;
        startTimer();
    }

    public ActivitiesPop setImage(Bitmap bitmap) {
        if (bitmap == null) {
            activityImage.setVisibility(View.GONE);
        } else {
            activityImage.setVisibility(View.VISIBLE);
            activityImage.setImageBitmap(bitmap);
        }
        return this;
    }

    /**
     * The click listener is attached only when the bitmap is non-null; a null bitmap hides the
     * image but leaves any earlier listener on it.
     */
    public ActivitiesPop setImageWithClick(Bitmap bitmap, OnClickListener onClickListener) {
        if (bitmap == null) {
            activityImage.setVisibility(View.GONE);
        } else {
            activityImage.setVisibility(View.VISIBLE);
            activityImage.setImageBitmap(bitmap);
            activityImage.setOnClickListener(onClickListener);
        }
        return this;
    }

    /**
     * An empty or null amount hides both the money title and the row. Otherwise the standard title
     * text is used and the unit label is shown, replacing whatever STYLE_3 had set.
     */
    public ActivitiesPop setMoneyText(String money) {
        if (TextUtils.isEmpty(money)) {
            moneyTitle.setVisibility(View.GONE);
            moneyLayout.setVisibility(View.GONE);
        } else {
            moneyTitle.setText(context.getString(R.string.activities_title));
            moneyText.setText(money);
            moneyTitle.setVisibility(View.VISIBLE);
            moneyLayout.setVisibility(View.VISIBLE);
            unitText.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Empty or null text hides the button's whole layout rather than showing a blank button;
     * setButton2Text and setHintText follow the same rule.
     */
    public ActivitiesPop setButton1Text(String text) {
        if (TextUtils.isEmpty(text)) {
            button1Layout.setVisibility(View.GONE);
        } else {
            button1Layout.setVisibility(View.VISIBLE);
            button1.setText(text);
        }
        return this;
    }

    public ActivitiesPop setButton2Text(String text) {
        if (TextUtils.isEmpty(text)) {
            button2Layout.setVisibility(View.GONE);
        } else {
            button2Layout.setVisibility(View.VISIBLE);
            button2.setText(text);
        }
        return this;
    }

    public ActivitiesPop setActionListener(ActivityActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    /**
     * The change runs at once when no style is set yet, when the target is STYLE_1, or when the
     * current style is STYLE_1. For example, 1 to 3 applies immediately, while 2 to 4 first
     * shrinks rootLayout to scale 0 over 100 ms and hands the target type to PopAnimatorListener.
     */
    public void switchType(int type) {
        if (this.type == 0 || type == STYLE_1 || this.type == STYLE_1 ) {
            applyType(type);
        } else {
            rootLayout.animate().scaleX(0).scaleY(0).setDuration(100).setListener(new PopAnimatorListener(this, type)).start();
        }
    }

    /**
     * Stops the timer first, then cancels any running shrink animation on rootLayout, and finally
     * hides the pop.
     */
    public void dismiss() {
        stopTimer();
        rootLayout.animate().cancel();
        setVisibility(View.GONE);
    }

    /**
     * Does nothing when no timer is running; otherwise cancels it and animates button1Layout back
     * to scale 1 over 300 ms.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            button1Layout.animate().scaleX(1).scaleY(1).setDuration(300).start();
        }
    }

    public interface ActivityActionListener {
        /**
         *
         * @param btnType true 第一个按钮, false 第二个按钮
         * @param type 弹窗类型
         */
        void onConfirm(boolean btnType, int type);
        /**
         * Called after the pop has been dismissed, with the style that was showing when close was
         * tapped.
         */
        void onClose(int type);
    }

    @Override
    public void onClick(View view) {
        // Each branch first asks ClickDebouncer.isFastClick and drops the tap when it returns
        // true. Without a listener, taps do nothing except that close still dismisses.
        switch (view.getId()) {
            case R.id.tv_btn1:
                if(ClickDebouncer.isFastClick()){
                    return;
                }
                if(actionListener != null){
                    actionListener.onConfirm(true, type);
                }
                break;
            case R.id.tv_btn2:
                if(ClickDebouncer.isFastClick()){
                    return;
                }
                if(actionListener != null){
                    actionListener.onConfirm(false, type);
                }
                break;
            case R.id.iv_activity_close:
                if(ClickDebouncer.isFastClick()){
                    return;
                }
                // Dismiss runs before onClose, so the listener sees the pop already hidden and its
                // timer stopped. type is not reset, so the reported style is the one just closed.
                dismiss();
                if(actionListener != null){
                    actionListener.onClose(type);
                }
                break;
        }
    }

    public ActivitiesPop setHintText(String text) {
        if (TextUtils.isEmpty(text)) {
            hintText.setVisibility(View.GONE);
        } else {
            hintText.setVisibility(View.VISIBLE);
            hintText.setText(text);
        }
        return this;
    }

    /**
     * Returns early for STYLE_1 and whenever a timer already exists, so calls from applyType and
     * onAttachedToWindow never stack timers. The task runs first with no delay and then every 400
     * ms.
     */
    private void startTimer() {
        if (type == STYLE_1 || timer != null)
            return;
        timer = new Timer();
        timerActive = true;
        PulseTimerTask timerTask = new PulseTimerTask(this);
        timer.schedule(timerTask, 0, 400);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer stopped in onDetachedFromWindow, but only once a style has been
        // applied and the pop is still visible.
        if (type != 0 && getVisibility() == View.VISIBLE) {
            startTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTimer();
        super.onDetachedFromWindow();
    }
}
