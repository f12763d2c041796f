/*
 * Binds SetupActivity's view fields to views in its layout, routes their clicks to onViewClicked,
 * and undoes both in unbind. The constructor looks up each id under the given root and casts it to
 * the field's type; for clickable ids it also keeps the view in a private field and sets a
 * debounced listener. unbind may be called only once: it nulls the activity's fields and removes
 * each listener it set, using the private view fields because the activity's fields are cleared
 * first.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;

public class SetupActivity_ViewBinding implements Unbinder {
    private SetupActivity target;

    /**
     * Views that got click listeners, kept so unbind can remove them; switch_push, rl_push,
     * switch_ringtone, tv_cache_size and tv_version get no listener and are not held here.
     */
    private View ibBackView;
    private View rlUserView;
    private View rlAccountView;
    private View rlBlacklistView;
    private View rlRingToneView;
    private View rlClearCacheView;
    private View rlVersionView;
    private View rlCommentView;
    private View rlAbountView;
    private View tvLogOutView;

    @UiThread
    public SetupActivity_ViewBinding(SetupActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window, and the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetupActivity_ViewBinding(SetupActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView puts this description in its error when the id is not in the layout, so
        // a missing view fails here rather than showing up later as a null field.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        // castView checks the found view against ImageButton and names the field in its error if
        // the view is of another type.
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // Each listener is debounced and passes the clicked view, so onViewClicked tells the rows
        // apart by getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user, "field 'rlUser' and method 'onViewClicked'");
        target.rlUser = Utils.castView(view, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
        rlUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_account, "field 'rlAccount' and method 'onViewClicked'");
        target.rlAccount = Utils.castView(view, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
        rlAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_blacklist, "field 'rlBlacklist' and method 'onViewClicked'");
        target.rlBlacklist = Utils.castView(view, R.id.rl_blacklist, "field 'rlBlacklist'", RelativeLayout.class);
        rlBlacklistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are bound as fields only; the activity handles the push switch through its
        // own checked-change listener.
        target.switchPush = Utils.findRequiredViewAsType(source, R.id.switch_push, "field 'switchPush'", Switch.class);
        target.rlPush = Utils.findRequiredViewAsType(source, R.id.rl_push, "field 'rlPush'", RelativeLayout.class);
        target.switchRingtone = Utils.findRequiredViewAsType(source, R.id.switch_ringtone, "field 'switchRingtone'", Switch.class);
        view = Utils.findRequiredView(source, R.id.rl_ring_tone, "field 'rlRingTone' and method 'onViewClicked'");
        target.rlRingTone = Utils.castView(view, R.id.rl_ring_tone, "field 'rlRingTone'", RelativeLayout.class);
        rlRingToneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'rlClearCache' and method 'onViewClicked'");
        target.rlClearCache = Utils.castView(view, R.id.rl_clear_cache, "field 'rlClearCache'", RelativeLayout.class);
        rlClearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'onViewClicked'");
        target.rlVersion = Utils.castView(view, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
        rlVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rlComment' and method 'onViewClicked'");
        target.rlComment = Utils.castView(view, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
        rlCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_abount, "field 'rlAbount' and method 'onViewClicked'");
        target.rlAbount = Utils.castView(view, R.id.rl_abount, "field 'rlAbount'", RelativeLayout.class);
        rlAbountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_log_out, "field 'tv_log_out' and method 'onViewClicked'");
        target.tv_log_out = Utils.castView(view, R.id.tv_log_out, "field 'tv_log_out'", TextView.class);
        tvLogOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetupActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first drops this binding's reference to the activity and marks it as
        // unbound.
        this.target = null;

        // Nulling the activity's view fields stops the activity from holding on to its view
        // hierarchy.
        target.ibBack = null;
        target.rlUser = null;
        target.rlAccount = null;
        target.rlBlacklist = null;
        target.switchPush = null;
        target.rlPush = null;
        target.switchRingtone = null;
        target.rlRingTone = null;
        target.tvCacheSize = null;
        target.rlClearCache = null;
        target.tvVersion = null;
        target.rlVersion = null;
        target.rlComment = null;
        target.rlAbount = null;
        target.tv_log_out = null;

        // Listeners are removed through the saved views because each anonymous listener references
        // the activity, which would otherwise stay reachable from the views.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        rlUserView.setOnClickListener(null);
        rlUserView = null;
        rlAccountView.setOnClickListener(null);
        rlAccountView = null;
        rlBlacklistView.setOnClickListener(null);
        rlBlacklistView = null;
        rlRingToneView.setOnClickListener(null);
        rlRingToneView = null;
        rlClearCacheView.setOnClickListener(null);
        rlClearCacheView = null;
        rlVersionView.setOnClickListener(null);
        rlVersionView = null;
        rlCommentView.setOnClickListener(null);
        rlCommentView = null;
        rlAbountView.setOnClickListener(null);
        rlAbountView = null;
        tvLogOutView.setOnClickListener(null);
        tvLogOutView = null;
    }
}
