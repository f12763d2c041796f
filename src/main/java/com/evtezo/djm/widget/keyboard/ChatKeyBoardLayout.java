package com.evtezo.djm.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtezo.djm.widget.keyboard.listener.OnChatSendListener;
import com.evtezo.djm.widget.keyboard.widget.AutoHeightLayout;
import com.evtezo.djm.widget.keyboard.widget.FuncLayout;
import com.evtezo.djm.widget.keyboard.widget.RecordButton;
import com.evtezo.djm.widget.keyboard.widget.RecordingLayout;

/**
 * The chat input bar: voice/text switch, the text input (or the hold-to-talk button), emoji and
 * "+" switches and the send button, over a panel that shows the emoji grid or the added tool
 * view at the soft keyboard's height. reset() closes the keyboard and the panel.
 */
public class ChatKeyBoardLayout extends AutoHeightLayout {

    private final EditText etChat;
    private final RecordButton recordButton;
    private final FuncLayout funcLayout;
    private final GridView emojiGrid;
    private final TextView voiceSwitch;
    private View toolView;
    private OnChatSendListener sendListener;

    public ChatKeyBoardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        voiceSwitch = new TextView(context);
        voiceSwitch.setText("语音");
        etChat = new EditText(context);
        recordButton = new RecordButton(context);
        recordButton.setVisibility(GONE);
        TextView emojiSwitch = new TextView(context);
        emojiSwitch.setText("表情");
        TextView moreSwitch = new TextView(context);
        moreSwitch.setText("＋");
        Button send = new Button(context);
        send.setText("发送");
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (TextView v : new TextView[]{voiceSwitch, emojiSwitch, moreSwitch}) {
            v.setPadding(pad, pad, pad, pad);
        }
        bar.addView(voiceSwitch);
        // The input and the record button share this weight-1 slot. toggleVoice keeps only one of
        // them visible.
        bar.addView(etChat, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(recordButton, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(emojiSwitch);
        bar.addView(moreSwitch);
        bar.addView(send);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        funcLayout = new FuncLayout(context);
        // The panel starts at zero height under the bar.
        addView(funcLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        emojiGrid = new GridView(context);
        emojiGrid.setNumColumns(7);
        funcLayout.addFuncView(emojiGrid);

        voiceSwitch.setOnClickListener(v -> toggleVoice());
        emojiSwitch.setOnClickListener(v -> togglePanel(emojiGrid));
        // Does nothing until addFuncView has set toolView, because togglePanel returns on null.
        moreSwitch.setOnClickListener(v -> togglePanel(toolView));
        send.setOnClickListener(v -> {
            String text = etChat.getText().toString();
            // Blank or whitespace-only input is not sent. The untrimmed text is passed on, and the
            // input is not cleared here.
            if (text.trim().length() > 0 && sendListener != null) {
                sendListener.sendText(text);
            }
        });
        // Tapping the input closes the panel so the keyboard can take its place.
        etChat.setOnClickListener(v -> funcLayout.show(null, 0));
    }

    public EditText getEtChat() {
        return etChat;
    }

    public RecordButton getRecordButton() {
        return recordButton;
    }

    public void setRecordingLayout(RecordingLayout layout) {
        recordButton.setRecordingLayout(layout);
    }

    /** The emoji grid's cells. */
    public void setAdapter(BaseAdapter adapter) {
        emojiGrid.setAdapter(adapter);
    }

    public void addOnFuncListener(FuncLayout.OnFuncListener listener) {
        funcLayout.addOnFuncListener(listener);
    }

    /** The view the "+" switch shows in the panel. */
    public void addFuncView(View view) {
        toolView = view;
        funcLayout.addFuncView(view);
    }

    public void setOnChatSendListener(OnChatSendListener listener) {
        sendListener = listener;
    }

    /** Closes the soft keyboard and the panel. */
    public void reset() {
        hideSoftInput();
        // notifyHidden is called only when a panel was open, so listeners aren't told twice.
        if (funcLayout.getShown() != null) {
            funcLayout.show(null, 0);
            funcLayout.notifyHidden();
        }
    }

    private void toggleVoice() {
        boolean toVoice = recordButton.getVisibility() != VISIBLE;
        recordButton.setVisibility(toVoice ? VISIBLE : GONE);
        etChat.setVisibility(toVoice ? GONE : VISIBLE);
        voiceSwitch.setText(toVoice ? "键盘" : "语音");
        // Switching modes always closes the keyboard and the panel.
        reset();
    }

    private void togglePanel(View view) {
        if (view == null) {
            return;
        }
        // A second tap on the same switch closes the panel.
        if (funcLayout.getShown() == view) {
            reset();
            return;
        }
        // The keyboard goes first, and the panel takes its height in its place.
        hideSoftInput();
        // 250dp until a keyboard has been seen. At density 3 that is 750px.
        int height = keyboardHeight > 0 ? keyboardHeight : (int) (250 * getResources().getDisplayMetrics().density);
        funcLayout.show(view, height);
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etChat.getWindowToken(), 0);
        }
    }

    @Override
    protected void onSoftKeyboardOpened(int height) {
        // The keyboard and the panel never show together. Opening the keyboard closes the panel.
        funcLayout.show(null, 0);
        funcLayout.notifyShown(height);
    }

    @Override
    protected void onSoftKeyboardClosed() {
        // Hidden is reported only if no panel took the keyboard's place, as togglePanel does.
        if (funcLayout.getShown() == null) {
            funcLayout.notifyHidden();
        }
    }
}
