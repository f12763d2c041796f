package com.evtezo.djm.widget.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Tags laid out in rows, wrapping to the next row when one is full. A tap on a tag is a click
 * and a selection, a long press a long click.
 */
public class TagContainerLayout extends ViewGroup {

    /**
     * 8 dp, used both between tags in a row and between rows.
     */
    private final int gap;
    private TagLayout.OnTagActionListener listener;
    /**
     * Also applied to tags added later.
     */
    private boolean tagsClickable = true;

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnTagClickListener(TagLayout.OnTagActionListener listener) {
        this.listener = listener;
    }

    public void setIsTagViewClickable(boolean clickable) {
        tagsClickable = clickable;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setClickable(clickable);
            getChildAt(i).setLongClickable(clickable);
        }
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        if (tags != null) {
            for (String tag : tags) {
                addTag(tag);
            }
        }
    }

    public void addTag(String text) {
        TagLayout tag = new TagLayout(getContext(), text);
        tag.setOnClickListener(v -> {
            // The position is looked up at tap time, so it stays right after earlier tags are
            // removed. It is -1 once the tag is detached.
            int position = indexOfChild(v);
            if (listener != null && position >= 0) {
                listener.onTagClick(position, text);
                // Click and select always fire together, in this order.
                listener.onTagSelect(position, text);
            }
        });
        tag.setOnLongClickListener(v -> {
            int position = indexOfChild(v);
            if (listener != null && position >= 0) {
                listener.onTagLongClick(position, text);
                return true;
            }
            // Without a listener the long press is not consumed.
            return false;
        });
        tag.setClickable(tagsClickable);
        tag.setLongClickable(tagsClickable);
        addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void removeTag(int position) {
        removeViewAt(position);
    }

    public TagLayout getTagView(int position) {
        // Assumes the child at that position was added by addTag.
        return (TagLayout) getChildAt(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an unspecified width there is no row limit, so all tags stay on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, rowHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // A tag may be as wide as a row but no wider. Its height is unconstrained.
            child.measure(MeasureSpec.makeMeasureSpec(bounded ? maxWidth : 0, bounded ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // A tag wraps when it does not fit, unless it is first on its row, so an oversized tag
            // gets a row to itself. Example: maxWidth 300 and gap 16 with three 120 px tags: after
            // two, x is 272. 272 + 120 > 300, so the third wraps.
            if (bounded && x > 0 && x + w > maxWidth) {
                height += rowHeight + gap;
                x = 0;
                rowHeight = 0;
            }
            x += w + gap;
            // The trailing gap is excluded from the widest row.
            widest = Math.max(widest, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight;
        // An EXACTLY spec keeps the given width; otherwise the width is the widest row plus
        // padding.
        int width = bounded && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            // Repeats measure's wrapping, using the final width.
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight + gap;
                x = 0;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + child.getMeasuredHeight());
            x += w + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
