package com.evtezo.djm.widget.videotimeline;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * The thumbnail strip of a video timeline: one image per thumbnail. Built on a RecyclerView
 * for a whole clip, it also gives the time one pixel of the strip stands for (msPerPx) and
 * tells the clip manager's listener about scrolling.
 */
public class TimelineView extends RecyclerView.Adapter<TimelineView.Holder> {

    /** Milliseconds of video per pixel of the strip (0 until known). */
    public float msPerPx;

    /**
     * When built from a manager this is the manager's shared list, and getItemCount reads it as it
     * grows.
     */
    private final List<VideoClipManager.VideoClipItem> items;
    private int itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int totalWidth;

    public TimelineView(List<VideoClipManager.VideoClipItem> items) {
        this.items = items;
    }

    /**
     * The clip's thumbnails over totalWidth px, thumbCount of them; the adapter goes on the
     * RecyclerView, whose scrolling reaches the manager's listener.
     */
    public TimelineView(Context context, RecyclerView recyclerView, VideoClipManager manager, int totalWidth, int thumbCount) {
        this.items = manager.getThumbnails();
        this.totalWidth = totalWidth;
        if (thumbCount > 0) {
            // Integer division: 1000 px over 3 thumbnails gives 333 px each, leaving 1 px unused.
            // Without a count the items wrap their content.
            itemWidth = totalWidth / thumbCount;
        }
        if (totalWidth > 0 && manager.getCurrentItem() != null) {
            // A duration of 60000 over 1200 px gives 50 per px. Without a width or a clip the
            // value stays 0.
            msPerPx = (float) manager.getCurrentItem().duration / totalWidth;
        }
        recyclerView.setAdapter(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (manager.getListener() != null) {
                    manager.getListener().onTimelineScrolled();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Reported once scrolling comes to rest, after the last onTimelineScrolled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.getListener() != null) {
                    manager.getListener().onScrollStopped();
                }
            }
        });
    }

    /**
     * Longest part, in seconds, that may be picked: a timeline of a longer clip shows that many
     * seconds across its width, so msPerPx follows.
     */
    public void setLimit(int seconds) {
        if (totalWidth > 0) {
            // This only ever lowers msPerPx. A 15 s limit over 1200 px caps it at 12.5, and while
            // msPerPx is still 0 it stays 0.
            msPerPx = Math.min(msPerPx, seconds * 1000f / totalWidth);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(items.get(position).bitmap);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView view) {
            super(view);
        }
    }
}
