/*
 * Base fragment that waits to build its real content until the fragment is visible to the user.
 * onCreateView calls the lazy onCreateView(Bundle). That step either builds the content at once
 * through onCreateViewLazy and initView, or installs a placeholder FrameLayout that
 * setUserVisibleHint fills later. The initialized and started flags gate the lazy hooks, so
 * subclasses get resume, pause, start and stop callbacks only after their content exists. It also
 * holds the injected presenter, a cache built on first request and a lifecycle subject for the
 * framework interfaces it implements.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

/**
 * 支持懒加载的fragment
 */
public abstract class BaseLazyFragment<P extends IPresenter> extends Fragment implements IFragment, FragmentLifecycleable {

    /**
     * Argument key read in onCreateView(Bundle); passing false builds the content at once instead
     * of waiting for visibility.
     */
    public static final String ARG_LAZY_LOAD = "intent_boolean_lazyLoad";
    /**
     * STATE_UNKNOWN in visibleHint means setUserVisibleHint has not been called yet.
     */
    private static final int STATE_UNKNOWN = -1;
    private static final int STATE_VISIBLE = 1;
    private static final int STATE_HIDDEN = 0;

    private View contentView;
    private ViewGroup container;
    private LayoutInflater inflater;
    private FrameLayout lazyFrame;
    private Bundle savedState;

    protected Context context;

    /**
     * use ButterKnife.Bind or findViewById only on fragment is shown.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        // Returns null until content exists, so callers cannot look up views before the fragment
        // has been shown.
        if (contentView != null) {
            return (T) contentView.findViewById(id);
        }
        return null;
    }

    public View getContentView() {
        return contentView;
    }

    protected final String tag = getClass().getSimpleName();

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        onCreateView(savedInstanceState);
        // When the lazy step leaves no content view, falls back to the default Fragment result.
        return contentView == null ? super.onCreateView(inflater, container, savedInstanceState) : contentView;
    }

    /**
     * only called on first time
     */
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        // initView's view goes through setContentView. If the placeholder frame is already
        // attached, the view lands inside it; otherwise it becomes the content view.
        setContentView(initView(inflater, container, savedInstanceState));
    }

    /**
     * preview layout will shown on fragment is loaded.
     *
     * @return null as no preview
     */
    protected View getPreviewLayout(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    /**
     * please see the fragment's lifecycle methods on {@link Fragment#onDestroyView()}.
     */
    protected void onDestroyViewLazy() {

    }

    /**
     * lazy load on fragment onStart.
     */
    protected void onFragmentStartLazy() {

    }

    /**
     * lazy load on fragment onStop.
     */
    protected void onFragmentStopLazy() {

    }

    /**
     * please see the fragment's lifecycle methods on {@link Fragment#onPause()}
     */
    protected void onPauseLazy() {

    }

    /**
     * please see the fragment's lifecycle methods on {@link Fragment#onResume()}
     * <p>
     * note: this method will also be invoked when the fragment is first shown
     * through setUserVisibleHint(boolean).
     */
    protected void onResumeLazy() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is torn down with the fragment, not with its view, so it outlives view
        // re-creation.
        if (presenter != null) presenter.onDestroy();
        this.presenter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these and initialized sends a re-created view through the lazy path again, and
        // onDestroyViewLazy runs only if content was built.
        contentView = null;
        container = null;
        inflater = null;

        if (initialized) {
            onDestroyViewLazy();
        }
        initialized = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (initialized) {
            onPauseLazy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (initialized) {
            onResumeLazy();
        }

    }

    @Override
    @Deprecated
    public final void onStart() {
        super.onStart();
        // on the first time, onFragmentStartLazy will be executed by setUserVisibleHint
        if (initialized && !started && getUserVisibleHint()) {
            started = true;
            onFragmentStartLazy();
        }
    }

    @Override
    @Deprecated
    public final void onStop() {
        super.onStop();
        // Only a fragment that is started and visible gets onFragmentStopLazy, matching the guard
        // in onStart.
        if (initialized && started && getUserVisibleHint()) {
            started = false;
            onFragmentStopLazy();
        }
    }

    private Cache<String, Object> cache;

    @Override
    @NonNull
    public synchronized Cache<String, Object> provideCache() {
        // Built on first request from the host activity's app component, so getActivity() must be
        // non-null then; synchronized gives concurrent callers a single instance.
        if (cache == null) {
            cache = ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(CacheType.FRAGMENT_CACHE);
        }
        return cache;
    }

    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    @Inject
    @Nullable
    protected P presenter;

    /**
     * True once onCreateViewLazy has built the real content for the current view; onDestroyView
     * resets it.
     */
    private boolean initialized = false;
    private boolean lazyLoad = true;
    private int visibleHint = STATE_UNKNOWN;

    /**
     * @param view the content view.
     */
    public void setContentView(View view) {
        // When the placeholder frame is the attached content view, the new view replaces the
        // frame's children, because the frame already sits in the hierarchy.
        if (lazyLoad && getContentView() != null && getContentView().getParent() != null) {
            lazyFrame.removeAllViews();
            lazyFrame.addView(view);
        } else {
            this.contentView = view;
        }
    }

    public void setContentView(int layoutRes) {
        if (lazyLoad && getContentView() != null && getContentView().getParent() != null) {
            lazyFrame.removeAllViews();
            View view = inflater.inflate(layoutRes, lazyFrame, false);
            lazyFrame.addView(view);
        } else {
            ViewGroup parent = (ViewGroup) inflater.inflate(layoutRes, container, false);
            setContentView(parent);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Recorded so onCreateView(Bundle) can honour a hint that arrived before the view existed.
        visibleHint = isVisibleToUser ? STATE_VISIBLE : STATE_HIDDEN;

        // The first time the fragment is visible with a view, it builds the real content and calls
        // onResumeLazy as its first resume.
        if (isVisibleToUser && !initialized && getContentView() != null) {
            initialized = true;
            onCreateViewLazy(savedState);
            onResumeLazy();
        }

        // Swiping away from a built page calls onFragmentStopLazy, and swiping back calls
        // onFragmentStartLazy.
        if (initialized && getContentView() != null) {
            if (isVisibleToUser) {
                started = true;
                onFragmentStartLazy();
            } else {
                started = false;
                onFragmentStopLazy();
            }
        }
    }

    protected final void onCreateView(Bundle savedInstanceState) {
        this.savedState = savedInstanceState;
        // Arguments override the default of true; with no arguments the current value stays.
        lazyLoad = getArguments() != null ? getArguments().getBoolean(ARG_LAZY_LOAD, lazyLoad) : lazyLoad;
        // Uses the recorded hint when one exists, else the fragment's own; visibleHint == 1 is
        // STATE_VISIBLE.
        boolean visible = visibleHint == STATE_UNKNOWN ? getUserVisibleHint() : visibleHint == 1;
        if (lazyLoad) {
            if (visible && !initialized) {
                initialized = true;
                onCreateViewLazy(savedInstanceState);
            } else {
                // Not visible yet: show a placeholder frame that the real content replaces later
                LayoutInflater layoutInflater = this.inflater != null ? this.inflater : LayoutInflater.from(context.getApplicationContext());
                lazyFrame = new FrameLayout(layoutInflater.getContext());
                // A preview from getPreviewLayout is shown while waiting; null leaves the frame
                // empty.
                View frameHolder = getPreviewLayout(layoutInflater, lazyFrame);
                if (frameHolder != null) {
                    lazyFrame.addView(frameHolder);
                }
                // The frame fills its parent, so the content that replaces it later covers the
                // whole page.
                lazyFrame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                setContentView(lazyFrame);
            }
        } else {
            // Non-lazy fragments build their content right away, whether visible or not.
            initialized = true;
            onCreateViewLazy(savedInstanceState);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * True between an onFragmentStartLazy call and the next onFragmentStopLazy.
     */
    private boolean started = false;

}
