/*
 * A keyboard view whose keys are a string array shown in a GridView through a KeyboardAdapter
 * built with this view. The constructors only store the context; setKeyboardKeys must be called to
 * store the keys, inflate the view_keyboard layout, attach the adapter and wire item clicks. A tap
 * on a grid cell reports its position and the key string at that position to the registered
 * OnKeyClickListener.
 */
package com.evtezo.djm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtezo.djm.R;

/**
 * 自定义键盘
 *
 */
public class Keyboard extends RelativeLayout {


    Context context;

    String[] keys;

    private GridView keyGrid;


    private OnKeyClickListener clickListener;
    /**
     * Created with this view as a field initializer, before any keys are set.
     */
    private BaseAdapter keyAdapter = new KeyboardAdapter(this);


    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Keyboard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * 单击事件
     */
    private void setupItemClick() {
        // A click with no listener set, or with a negative position, is ignored; otherwise the key
        // text comes from keys at the same position.
        keyGrid.setOnItemClickListener((parent, view, position, id) -> {
            if (clickListener != null && position >= 0) {
                clickListener.onKeyClick(position, keys[position]);
            }
        });
    }

    private void initViews() {
        View view = inflate(context, R.layout.view_keyboard, this);
        keyGrid = (GridView) view.findViewById(R.id.gv_keyboard);
        keyGrid.setAdapter(keyAdapter);
        setupItemClick();
    }


    /**
     * Each call inflates view_keyboard into this layout again and rewires a new grid, so it should
     * be called once.
     */
    public void setKeyboardKeys(String[] keys) {
        this.keys = keys;
        initViews();
    }


    public void setOnClickKeyboardListener(OnKeyClickListener listener) {
        this.clickListener = listener;
    }


    /**
     * 点击事件
     */
    public interface OnKeyClickListener {
        void onKeyClick(int position, String key);
    }


    /**
     * Looks up the key label once per row view and stores itself as that view's tag, so a recycled
     * row can get its TextView from the tag.
     */
    static class KeyViewHolder {
        TextView keyText;

        public KeyViewHolder(View v) {
            keyText = (TextView) v.findViewById(R.id.tv_keyboard_keys);
            v.setTag(this);
        }
    }
}
