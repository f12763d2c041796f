/*
 * Shows six tabs, each a PersonalHomePageItemFragment created for the session uid with index 0 to
 * 5, inside a swipeable pager paired with a fixed tab indicator. setupTabs builds the fragments
 * and the adapter once, from initData. The screen also reacts to app events: a publish-success
 * event of type 5 closes it, and leaving full-screen video reapplies the status bar setup. Pausing
 * while ScreenUtils.isInBackgroundTask is false posts a close event for list videos. Back is
 * ignored while the video manager reports full screen.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.evtezo.djm.app.event.PublisSuccessEvent;
import com.evtezo.djm.app.event.VideoFullScreenEvent;
import com.evtezo.djm.ui.adapter.TabPagerAdapter;
import com.evtezo.djm.mvp.ui.fragment.PersonalHomePageItemFragment;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.ui.widget.TabTitleColorListener;
import com.evtezo.djm.widget.video.VideoPlayManager;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPostdDynamicActivity extends BaseActivity {


  @BindView(R.id.tab_view)
  FixedIndicatorView tabView;
  @BindView(R.id.vp_msg_interaction)
  SViewPager vpMsgInteraction;
  @BindView(R.id.tv_title)
  TextView title;

  /**
   * Filled in tab order by setupTabs; position i holds the fragment created with index i.
   */
  List<Fragment> fragments = new ArrayList<>();
  @BindArray(R.array.personal_tab_titles)
  String[] tabTitles;
  private TabPagerAdapter pagerAdapter;


  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_postd_dynamic;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setupTabs();
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  public void setupTabs() {
    StatusBarUtils2.setStatusBarAlpha(this, R.id.status_view);
    title.setText(getString(R.string.wy_post));
    String uid = UserSession.getInstance().getUid();
    fragments.add(PersonalHomePageItemFragment.newInstance(uid, 0, false));
    fragments.add(PersonalHomePageItemFragment.newInstance(uid, 1, false));
    fragments.add(PersonalHomePageItemFragment.newInstance(uid, 2, false));
    fragments.add(PersonalHomePageItemFragment.newInstance(uid, 3, false));
    fragments.add(PersonalHomePageItemFragment.newInstance(uid, 4, false));
    fragments.add(PersonalHomePageItemFragment.newInstance(uid, 5, false));

    vpMsgInteraction.setCanScroll(true);
    // With six pages, a limit of 5 keeps every other page alive whichever one is shown, so tabs
    // are not rebuilt on swipe.
    vpMsgInteraction.setOffscreenPageLimit(5);

    tabView.setOnTransitionListener(new TabTitleColorListener(this));

    IndicatorViewPager indicatorViewPager = new IndicatorViewPager(tabView, vpMsgInteraction);
    indicatorViewPager.setIndicatorScrollBar(new LayoutBar(this, R.layout.view_tab_indicator));
    pagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager(), tabTitles, fragments);
    indicatorViewPager.setAdapter(pagerAdapter);
  }

  @Override
  public void onBackPressed() {
    // Returning early keeps the activity open while the video is full screen.
    if (VideoPlayManager.getInstance().isFullScreen()) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (!ScreenUtils.isInBackgroundTask(this)) {
      EventBusManager.getInstance().post(new ListVideoCloseEvent(true));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPublisSuccessEvent(PublisSuccessEvent event) {
    // Only publish events of type 5 close this screen; other types are ignored here.
    if (event.getType() == 5) {
      finish();
    }
  }

  @OnClick({R.id.ic_back})
  public void onViewClicked() {
    finish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void videoFullScreenEvent(VideoFullScreenEvent event) {
    // Only leaving full screen matters: the status bar setup from setupTabs is reapplied, while
    // entering full screen does nothing here.
    if (!event.isFullScreen()) {
      StatusBarUtils2.setStatusBarAlpha(this, R.id.status_view);
    }
  }
}
