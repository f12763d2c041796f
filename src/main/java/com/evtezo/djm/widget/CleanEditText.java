/*
 * Wraps an EditText together with a clear icon, a show-password toggle, an underline view and an
 * error text, all inflated from one layout, and configures them from styled attributes. The
 * two-argument constructor copies the attributes into fields before initView applies them; the
 * one-argument constructor goes straight to initView with the field defaults. mode 0 shows the
 * clear icon and mode 1 shows the password toggle, while filterIndex selects a regex from the
 * filter string array. Text and focus changes go to a CleanEditTextWatcher and a
 * CleanEditFocusListener, each given this view; the limit flags and listener fields are
 * package-private and set through the setters here.
 */
package com.evtezo.djm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.util.PasswordMaskTransformation;
import com.evtezo.djm.util.StringUtils;
import log.core.printer.Logger;

import java.io.UnsupportedEncodingException;

public class CleanEditText extends RelativeLayout{

    /**
     * 0 表示用户名类型EditText
     * 1 表示密码类型EditText
     */
    int mode = 0;

    /**
     * 错误消息
     */
    private TextView errorText;
    InputChangeListener inputChangeListener;
    FocusChangeListener focusListener;
    LimitInputListener limitListener;
    EmojiInputListener emojiListener;
    ChineseInputListener chineseListener;
    private CleanClickListener cleanListener;
    private InputErrorListener errorListener;

    /**
     * attrs
     */
    private int textColorRes = R.color.def_title_color;
    private int hintColorRes = R.color.main_search_text_color;
    private String hintText;
    private float textSize;
    @DrawableRes
    int unfocusBgRes = R.drawable.et_bg_unfocuse;
    @DrawableRes
    int focusBgRes = R.drawable.et_bg_unfocuse;
    @DrawableRes
    private int cleanIconRes = R.drawable.icon_clean;
    boolean cleanEnabled = true;
    private String initialText;
    private boolean passwordMode;
    /**
     * -1 means no filter. Any other value indexes the filter string array, and in mode 0 the value
     * 2 also switches to a number keyboard.
     */
    int filterIndex = -1;


    EditText editText;
    ImageView cleanIcon;
    ImageView showPwdIcon;
    View lineView;

    String filterRegex;

    boolean limitEnabled = false;
    int limitValue;

    boolean emojiLimit = false;
    boolean chineseLimit = false;

    boolean labelNameLimit = false;

    public CleanEditText(Context context) {
        super(context);
        initView(context);
    }



    public CleanEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CleanEditText);
        // Attributes are read by their index in the CleanEditText styleable, and the defaults
        // given here apply when an attribute is absent.
        mode = a.getInt(9, 0);
        // Transparent serves as a "not set" marker: initView applies the text color only when the
        // id differs from it.
        textColorRes = a.getResourceId(3, R.color.transparent);
        hintText = a.getString(4);
        hintColorRes = a.getResourceId(5, R.color.main_search_text_color);
        initialText = a.getString(7);
        // 16 is also a marker: initView applies the size only when it differs from 16, in pixels,
        // since that is the unit getDimension returns.
        textSize = a.getDimension(8, 16f);
        passwordMode = a.getBoolean(6, false);

        unfocusBgRes = a.getResourceId(10, R.drawable.et_bg_unfocuse);
        focusBgRes = a.getResourceId(11, R.drawable.et_bg_unfocuse);
        cleanIconRes = a.getResourceId(1, R.drawable.icon_clean);
        cleanEnabled = a.getBoolean(0, true);
        filterIndex = a.getInt(2, -1);

        a.recycle();

        initView(context);
    }

    private void initView(Context context){
        View.inflate(context, R.layout.clean_edittext, this);

        lineView = findViewById(R.id.view_line);
        editText = (EditText) findViewById(R.id.et_input);
        cleanIcon = (ImageView) findViewById(R.id.img_clean);
        showPwdIcon = (ImageView) findViewById(R.id.img_show_pwd);
        errorText = (TextView)findViewById(R.id.tv_error);

        if(textColorRes != R.color.transparent){
            editText.setTextColor(getResources().getColor(textColorRes));
        }
        editText.setHint(hintText);
        editText.setText(initialText);
        editText.setHintTextColor(getResources().getColor(hintColorRes));

        if(textSize != 16f) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // A password-mode attribute masks the text and sets the toggle icon before either mode
        // branch runs.
        if(passwordMode) {
            updatePasswordVisibility();
        }

        if(unfocusBgRes != 0){
            lineView.setBackgroundResource(unfocusBgRes);
        }

        if(mode == 0){
            if(filterIndex == 2){
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }else{
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }

            showPwdIcon.setVisibility(View.GONE);
            // 初始化清除按钮上的删除事件
            if(cleanEnabled) {
                cleanIcon.setImageResource(cleanIconRes);
                cleanIcon.setOnClickListener(view -> {
                    // Setting empty text also fires the text watcher, before cleanListener is
                    // told.
                    editText.setText("");

                    if(cleanListener != null){
                        cleanListener.onCleanClick();
                    }
                });
            }
        }else if(mode == 1){
            // 初始化图片的点击事件
            // 密码隐藏
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            cleanIcon.setVisibility(View.GONE);
            showPwdIcon.setOnClickListener(view -> {
                // Each tap flips passwordMode: true masks the text with
                // PasswordMaskTransformation, and false shows it plainly.
                passwordMode = !passwordMode;
                updatePasswordVisibility();
            });
        }

        // An index past the end of the array logs an error and leaves filterRegex as it was, which
        // is null unless it was set earlier.
        if(filterIndex != -1){
            String[] filterArr = getContext().getResources().getStringArray(R.array.filter);
            if(filterIndex < filterArr.length){
                filterRegex = filterArr[filterIndex];
            }else{
                Logger.log("CleanEditText input filter (digits) load err!");
            }
        }

        // 输入框改变
        editText.addTextChangedListener(new CleanEditTextWatcher(this));
        editText.setOnFocusChangeListener(new CleanEditFocusListener(this));
    }

    public EditText getEditText(){
        return editText;
    }

    /**
     * Returns "" when StringUtils.isBlank reports the text blank; any other text is returned
     * unchanged, surrounding spaces included.
     */
    public String getText(){
        if(StringUtils.isBlank(editText.getText().toString())){
            return "";
        }
        return editText.getText().toString();
    }

    /**
     * Returns the text exactly as typed, so unlike getText it keeps a whitespace-only entry.
     */
    public String getTrueText() {
        if(TextUtils.isEmpty(editText.getText().toString())){
            return "";
        }
        return editText.getText().toString();
    }

    public void setChineseLimit(boolean chineseLimit) {
        this.chineseLimit = chineseLimit;
    }

    public void setCleanClickListener(CleanClickListener cleanListener){
        this.cleanListener = cleanListener;
    }

    public void setCleanEnable(boolean cleanEnable){
        this.cleanEnabled = cleanEnable;
    }

    /**
     * A non-focusable EditText takes no focus and opens no keyboard, so a tap only runs the
     * listener.
     */
    public void setDisableAndClick(OnClickListener onClickListener){
        editText.setFocusable(false);
        editText.setOnClickListener(onClickListener);
    }

    public void setEmojiLimit(boolean emojiLimit) {
        this.emojiLimit = emojiLimit;
    }

    /**
     * Only forwards the message to the error listener; errorText is not changed here.
     */
    public void setError(String msg){
        if(errorListener != null){
            errorListener.onError(msg);
        }
    }

    public void setFoucsChangeListener(FocusChangeListener focusListener){
        this.focusListener = focusListener;
    }

    public void setInputChangeListener(InputChangeListener inputListener){
        this.inputChangeListener = inputListener;
    }

    /**
     * Registering this listener, or the emoji one below, also turns on the matching limit flag, so
     * callers need not call the flag setter as well.
     */
    public void setInputChineseListener(ChineseInputListener chineseListener){
        this.chineseLimit = true;
        this.chineseListener = chineseListener;
    }

    public void setInputEmojiListener(EmojiInputListener emojiListener){
        this.emojiLimit = true;
        this.emojiListener = emojiListener;
    }

    public void setInputPhoneErrorListener(InputErrorListener errorListener){
        this.errorListener = errorListener;
    }

    public void setLabelNameLimit(boolean labelNameLimit) {
        this.labelNameLimit = labelNameLimit;
    }

    public boolean isLabelNameLimit() {
        return labelNameLimit;
    }

    public boolean isLimitEnabled() {
        return limitEnabled;
    }

    public boolean isEmojiLimit() {
        return emojiLimit;
    }

    public CleanEditText setTextRes(int resId){
        return setInputText(getContext().getString(resId));
    }

    /**
     * Checks each char of s against the regex at index 3 of the filter array, whatever filterIndex
     * is. A char that encodes to three UTF-8 bytes, such as most Chinese characters, passes
     * without checks; any other char must match the regex as a whole and must not be whitespace.
     * For example, in "ab c" the space fails one of those two checks, so the result is false;
     * empty input returns true.
     */
    public boolean isInputValid(Editable s) {
        int l = s.length();
        String input = s.toString();
        String regEx = getContext().getResources().getStringArray(R.array.filter)[3];
        for (int i = 0; i < l; i++) {
            String tmp = input.substring(i, i + 1);
            try {
                byte[] temp = tmp.getBytes("utf-8");
                if (temp.length == 3) {
                    continue;
                }
            } catch (UnsupportedEncodingException e) {}
            if(!tmp.matches(regEx)) {
                return false;
            }
            if(tmp.trim().equals("")){
                return false;
            }
        }

        return true;
    }

    /**
     * Stores the flag and value without a listener, whereas setLimitWithListener always turns the
     * limit on.
     */
    public void setLimit(boolean limitEnabled, int limitValue) {
        this.limitEnabled = limitEnabled;
        this.limitValue = limitValue;
    }

    public boolean isChineseLimit() {
        return chineseLimit;
    }

    public CleanEditText setInputText(String text){
        editText.setText(text);
        return this;
    }

    /**
     * Ends by placing the cursor after the last character.
     */
    private void updatePasswordVisibility() {
        showPwdIcon.setImageResource(passwordMode ? R.drawable.icon_show_pwd : R.drawable.icon_hide_pwd);
        editText.setTransformationMethod(passwordMode ? new PasswordMaskTransformation() : HideReturnsTransformationMethod.getInstance());
        Editable etable = editText.getText();
        Selection.setSelection(etable, etable.length());
    }

    /**
     * Sets the mask and icon directly, without checking mode.
     */
    public void setPasswordMode(boolean passwordMode) {
        this.passwordMode = passwordMode;
        updatePasswordVisibility();
    }

    /**
     * Repeats initView's lookup so the regex can be changed after inflation; -1 keeps the previous
     * filterRegex.
     */
    public void setFilterIndex(int filterIndex) {
        this.filterIndex = filterIndex;
        if(filterIndex != -1){
            String[] filterArr = getContext().getResources().getStringArray(R.array.filter);
            if(filterIndex < filterArr.length){
                filterRegex = filterArr[filterIndex];
            }else{
                Logger.log("CleanEditText input filter (digits) load err!");
            }
        }
    }

    public void setLimitWithListener(int limitValue, LimitInputListener limitListener) {
        this.limitEnabled = true;
        this.limitValue = limitValue;
        this.limitListener = limitListener;
    }

    public interface EmojiInputListener{
        void onEmojiInput();
    }

    public interface ChineseInputListener{
        void onChineseInput();
    }

    public interface InputChangeListener{
        void onTextChanged(Editable s);
    }

    public interface FocusChangeListener{
        void onFocusChanged(boolean hasFocus);
    }

    public interface CleanClickListener{
        void onCleanClick();
    }

    public interface LimitInputListener{
        void onLimitInput();
    }

    public interface InputErrorListener{
        void onError(String errorMsg);
    }
}
