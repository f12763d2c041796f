/*
 * A non-cancel-on-touch loading dialog built from recordvideo_loading in onCreate. updateMessage
 * stores a message and a fail-icon flag, and show applies them again each time it opens.
 * showProgress and hideProgress toggle a progress frame and its text.
 */
package com.evtezo.djm.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtezo.djm.R;

public class CustomerDialog extends Dialog{

    private Context context;
    private String message;
    private TextView tipText;
    private boolean showFailIcon;
    private ImageView failIcon;
    private FrameLayout frameLayout;
    private TextView progressText;

    public CustomerDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    //提供给外部自定义的方法，可以设置是否显示失败按钮，设置toast 要显示的内容
    public void updateMessage(String message,boolean showFailIcon){
        // tipText is assigned in initView, which runs from onCreate, so this needs the dialog to
        // have been created, for example by a first show.
        this.message = message;
        this.showFailIcon = showFailIcon;
        tipText.setText(message);
    }

    /**
     * Inflated with a null parent and set as the content view; the view lookups below depend on
     * that layout.
     */
    public void initView(){
        //实例化布局
        View view = LayoutInflater.from(context).inflate(R.layout.recordvideo_loading,null);
        setContentView(view);
        //获取对象
        tipText = view.findViewById(R.id.tipTextView);
        frameLayout = view.findViewById(R.id.fl_frame);
        failIcon = view.findViewById(R.id.upload_fail);
        progressText = view.findViewById(R.id.tv_progress);
        // Progress text starts hidden until showProgress reveals it.
        progressText.setVisibility(View.GONE);
        //点击外部不关闭弹框
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    //显示toast
    @Override
    public void show() {
        // super.show runs onCreate on the first show, so the views exist by the next lines. The
        // stored message and flag are re-applied on every show.
        super.show();
        tipText.setText(message);
        failIcon.setVisibility(showFailIcon?View.VISIBLE:View.GONE);
    }



    public CustomerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void showProgress(String progressStr){
        // The frame and the text are both made visible, because the text may still be hidden from
        // initView.
        frameLayout.setVisibility(View.VISIBLE);
        progressText.setVisibility(View.VISIBLE);
        progressText.setText(progressStr);
    }
    protected CustomerDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void hideProgress(){
        // Only the frame is hidden; the progress text's own visibility is left as showProgress set
        // it.
        frameLayout.setVisibility(View.GONE);
    }
}
