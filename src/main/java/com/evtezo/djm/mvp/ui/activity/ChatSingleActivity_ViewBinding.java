/*
 * Binds ChatSingleActivity's views by id into its fields and routes clicks on the back and more
 * buttons to onViewClicked through debouncing listeners. The constructor performs every lookup, so
 * a missing id or wrong view type fails at bind time. unbind clears all eight fields, then
 * detaches both listeners, and throws if it is called again.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.ui.view.ChatCourseView;
import com.evtezo.djm.widget.keyboard.ChatKeyBoardLayout;
import com.evtezo.djm.widget.keyboard.widget.RecordingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatSingleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ChatSingleActivity target;

  /**
   * Kept apart from the target's fields so unbind can remove the listener after ibBack has been
   * cleared.
   */
  private View viewIbBack;

  private View viewIbMore;

  @UiThread
  public ChatSingleActivity_ViewBinding(ChatSingleActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSingleActivity_ViewBinding(final ChatSingleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the quoted description appears in that
    // error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // Debouncing stops rapid repeat taps from calling onViewClicked more than once; the view is
    // passed on for the activity's id switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_more, "field 'ibMore' and method 'onViewClicked'");
    target.ibMore = Utils.castView(view, R.id.ib_more, "field 'ibMore'", ImageButton.class);
    viewIbMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views have no click handler and are looked up and type-checked in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboardLayout'", ChatKeyBoardLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rvChat'", RecyclerView.class);
    target.recordingLayout = Utils.findRequiredViewAsType(source, R.id.recording_layout, "field 'recordingLayout'", RecordingLayout.class);
    target.courseView = Utils.findRequiredViewAsType(source, R.id.course_view, "field 'courseView'", ChatCourseView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken before clearing the field, so a second call sees null and throws.
    ChatSingleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.ibMore = null;
    target.tvTitle = null;
    target.keyboardLayout = null;
    target.refresh_layout = null;
    target.rvChat = null;
    target.recordingLayout = null;
    target.courseView = null;

    // Removing the listeners drops the views' references back to the activity.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewIbMore.setOnClickListener(null);
    viewIbMore = null;
  }
}
