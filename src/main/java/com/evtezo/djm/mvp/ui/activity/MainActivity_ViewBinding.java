/*
 * Binds MainActivity's root layout, tab indicator, status image, activity popup, two activity
 * images and the publish panel, and loads the tab titles from a string array resource. Six
 * clickable panel views, five publish entries and a close icon, get debounced listeners that call
 * onViewClicked(View). None of those six is stored in an activity field, so this binding holds the
 * only references to them for unbind. unbind() runs once, nulling the eight view fields and
 * detaching the six listeners.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.ActivitiesPop;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null after unbind, which makes a second unbind throw.
     */
    private MainActivity target;

    /**
     * Each of the six viewXxx fields is the only reference to its clickable view, used by unbind
     * to detach the listener.
     */
    private View viewPublishDynamic;

    private View viewPublishLongVideo;

    private View viewPublishShortVideo;

    private View viewPublishArticle;

    private View viewPublishLive;

    private View viewClose;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the decor view as the lookup root, so the activity's content view must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException with the field name if the id is
        // missing or the view is not of the given class.
        target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
        target.tab_view = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tab_view'", FixedIndicatorView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.mActivitiesPop = Utils.findRequiredViewAsType(source, R.id.activites_pop, "field 'mActivitiesPop'", ActivitiesPop.class);
        target.iv_small_activity = Utils.findRequiredViewAsType(source, R.id.iv_small_activity, "field 'iv_small_activity'", ImageView.class);
        target.iv_huodong = Utils.findRequiredViewAsType(source, R.id.iv_huodong, "field 'iv_huodong'", ImageView.class);
        // mPublishLayout is cast to FrameLayout and mLlPublishLayout to RelativeLayout; the layout
        // elements must match those types.
        target.mPublishLayout = Utils.findRequiredViewAsType(source, R.id.sv_publish_layout, "field 'mPublishLayout'", FrameLayout.class);
        target.mLlPublishLayout = Utils.findRequiredViewAsType(source, R.id.ll_publish_layout, "field 'mLlPublishLayout'", RelativeLayout.class);
        // The five publish entries and iv_close all forward to one onViewClicked, which receives
        // the clicked view and must tell them apart by it.
        view = Utils.findRequiredView(source, R.id.publish_dynamic, "method 'onViewClicked'");
        viewPublishDynamic = view;
        // The debounce drops a click that arrives while an earlier one is still pending, so a
        // double tap on a publish entry is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_long_video, "method 'onViewClicked'");
        viewPublishLongVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_short_video, "method 'onViewClicked'");
        viewPublishShortVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_article, "method 'onViewClicked'");
        viewPublishArticle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_live, "method 'onViewClicked'");
        viewPublishLive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Resources are taken from the source view's context; with the one-argument constructor
        // that is the decor view's context.
        Context context = source.getContext();
        Resources res = context.getResources();
        // Read once at bind time; Resources.getStringArray throws Resources.NotFoundException if
        // main_tab_titles is absent.
        target.tabTitles = res.getStringArray(R.array.main_tab_titles);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws here before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the eight view fields are nulled; tabTitles holds strings rather than views and
        // stays set on the activity.
        target.root_layout = null;
        target.tab_view = null;
        target.ivStatus = null;
        target.mActivitiesPop = null;
        target.iv_small_activity = null;
        target.iv_huodong = null;
        target.mPublishLayout = null;
        target.mLlPublishLayout = null;

        // Detaches each captured-target listener before dropping the reference, so a surviving
        // view no longer calls into the unbound activity.
        viewPublishDynamic.setOnClickListener(null);
        viewPublishDynamic = null;
        viewPublishLongVideo.setOnClickListener(null);
        viewPublishLongVideo = null;
        viewPublishShortVideo.setOnClickListener(null);
        viewPublishShortVideo = null;
        viewPublishArticle.setOnClickListener(null);
        viewPublishArticle = null;
        viewPublishLive.setOnClickListener(null);
        viewPublishLive = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
