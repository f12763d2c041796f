/*
 * A tabbed list screen whose title, tab set and analytics events all depend on the source_type
 * extra, where values 1 to 4 select the collect, comment, praise and history variants. Each tab is
 * a MyCollectFragment built from the source type and its tab index, and currentFragment follows
 * the selected page. The edit button's text holds the edit state. Entering edit mode shows the
 * clean and delete bar, locks swiping and puts the current fragment in select mode. Cancel, back
 * or a page change resets it. Pausing or entering edit mode posts ListVideoCloseEvent, and
 * onDestroy tears down the shared VideoPlayManager.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.evtezo.djm.app.event.VideoFullScreenEvent;
import com.evtezo.djm.mvp.contract.DraftContract;
import com.evtezo.djm.ui.adapter.TabPagerAdapter;
import com.evtezo.djm.di.component.DaggerMyDynamicComponent;
import com.evtezo.djm.di.module.MyDynamicModule;
import com.evtezo.djm.mvp.presenter.MyDynamicPresenter;
import com.evtezo.djm.mvp.ui.fragment.MyCollectFragment;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.ToastUtil;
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

/**
 * @Description: 我的动态
 */
public class MyDynamicActivity extends BaseActivity<MyDynamicPresenter> implements DraftContract.DraftView, ViewPager.OnPageChangeListener {
    @BindView(R.id.vp_mine)
    SViewPager vpMine;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.tab_view)
    FixedIndicatorView tabView;
    /**
     * Filled from mine_tab_titles at bind time, but initData always replaces it with the array
     * that matches the source type.
     */
    @BindArray(R.array.mine_tab_titles)
    String[] tabTitles;
    @BindView(R.id.btn_clean)
    Button btnClean;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    /**
     * Index i holds the fragment for tab i, and the pager positions index this list directly.
     */
    List<Fragment> fragments;
    /**
     * Starts at fragment 0 in initData, is reassigned on each page selection, and is nulled in
     * onDestroy. Clean, delete and edit actions all go to it.
     */
    MyCollectFragment currentFragment;
    /**
     * Read once from the intent in initData, and defaults to 1 when the extra is missing.
     */
    private int sourceType;


    /**
     * Maps the source type and a tab position to an analytics event. For example, sourceType 2
     * with pos 1 gives comment_article_click. Type 3 covers positions 0 to 3 and the other types
     * cover 0 to 4. Position 5 of type 4, and any unknown type, return null.
     */
    final TrackEvent getTrackEvent(int pos) {
        if (sourceType == 1) {
            if (pos == 0) {
                return TrackEvent.collect_image_text_click;
            } else if (pos == 1) {
                return TrackEvent.collect_article_click;
            } else if (pos == 2) {
                return TrackEvent.collect_small_video_click;
            } else if (pos == 3) {
                return TrackEvent.collect_video_click;
            } else if (pos == 4) {
                return TrackEvent.collect_curriculum_click;
            }
        } else if (sourceType == 2) {
            if (pos == 0) {
                return TrackEvent.comment_image_text_click;
            } else if (pos == 1) {
                return TrackEvent.comment_article_click;
            } else if (pos == 2) {
                return TrackEvent.comment_small_video_click;
            } else if (pos == 3) {
                return TrackEvent.comment_video_click;
            } else if (pos == 4) {
                return TrackEvent.comment_curriculum_click;
            }
        } else if (sourceType == 3) {
            if (pos == 0) {
                return TrackEvent.like_image_text_click;
            } else if (pos == 1) {
                return TrackEvent.like_article_click;
            } else if (pos == 2) {
                return TrackEvent.like_small_video_click;
            } else if (pos == 3) {
                return TrackEvent.like_video_click;
            }
        } else if (sourceType == 4) {
            if (pos == 0) {
                return TrackEvent.history_image_text_click;
            } else if (pos == 1) {
                return TrackEvent.history_article_click;
            } else if (pos == 2) {
                return TrackEvent.history_small_video_click;
            } else if (pos == 3) {
                return TrackEvent.history_video_click;
            } else if (pos == 4) {
                return TrackEvent.history_curriculum_click;
            }
        }
        return null;
    }


    public void setScrollable(boolean scrollable) {
        // SViewPager's setCanScroll turns swipe paging on or off. It is switched off while in edit
        // mode.
        vpMine.setCanScroll(scrollable);
    }

    public void setEditEnabled(boolean enabled) {
        btnEdit.setEnabled(enabled);
    }

    public void setBottomActionsEnabled(boolean enabled) {
        btnClean.setEnabled(enabled);
        btnDelete.setEnabled(enabled);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setStatusBarAlpha(this, R.id.status_view);
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Values outside 1 to 4 leave the layout's default title in place and fall into the
        // five-tab branch below.
        sourceType = getIntent().getIntExtra("source_type", 1);
        if (sourceType == 1) {
            title.setText(getString(R.string.user_collect));
        } else if (sourceType == 2) {
            title.setText(getString(R.string.user_comment));
        } else if (sourceType == 3) {
            title.setText(getString(R.string.user_praise));
        } else if (sourceType == 4) {
            title.setText(getString(R.string.user_history));
        }
        // All types share tabs 0 to 3, and the branch below adds the rest.
        fragments.add(MyCollectFragment.newInstance(sourceType, 0));
        fragments.add(MyCollectFragment.newInstance(sourceType, 1));
        fragments.add(MyCollectFragment.newInstance(sourceType, 2));
        fragments.add(MyCollectFragment.newInstance(sourceType, 3));

        // Fixes the tab count: 4 for type 3, 6 for type 4 (indices 4 and 5), and 5 for the others.
        // It also picks the titles array for that case.
        if (sourceType == 3) {//点赞没有课程
            tabTitles = getResources().getStringArray(R.array.praise_tab_titles);
        } else if (sourceType == 4) {
            tabTitles = getResources().getStringArray(R.array.history_tab_titles);
            fragments.add(MyCollectFragment.newInstance(sourceType, 4));
            fragments.add(MyCollectFragment.newInstance(sourceType, 5));
        } else {
            tabTitles = getResources().getStringArray(R.array.dynamic_personal_tab_titles);
            fragments.add(MyCollectFragment.newInstance(sourceType, 4));
        }

        setScrollable(true);
        // The offscreen limit equals the page count, so every page stays created and a switch to
        // any tab reaches a live fragment.
        vpMine.setOffscreenPageLimit(fragments.size());
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(tabView, vpMine);
        tabView.setOnTransitionListener(new TabTitleColorListener(this));
        indicatorViewPager.setIndicatorScrollBar(new LayoutBar(this,R.layout.view_tab_indicator));
        indicatorViewPager.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager(), tabTitles, fragments));
        vpMine.setCurrentItem(0);
        // The listener is added after page 0 is selected, so the initial page is set by the next
        // line, not by onPageSelected.
        vpMine.addOnPageChangeListener(this);
        currentFragment = (MyCollectFragment) fragments.get(0);

        tabView.setOnIndicatorItemClickListener(new MyDynamicItemClickListener(this));

        indicatorViewPager.setOnIndicatorPageChangeListener(new MyDynamicPageChangeListener(this));
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_dynamic;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyDynamicComponent
                .builder()
                .appComponent(appComponent)
                .myDynamicModule(new MyDynamicModule(this))
                .build()
                .inject(this);
    }

    /**
     * This screen shows no loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showBottomToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws if the intent is null before the launch is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    //删除选中时更新按钮状态
    public void updateDeleteButton(int selectCount) {
        // For example, 3 selected items give the delete label followed by "(3)" in the error
        // color. At 0 the label is plain and uses the disabled color.
        if (selectCount > 0) {
            btnDelete.setText(getString(R.string.action_delete) + "(" + selectCount + ")");
            btnDelete.setTextColor(ContextCompat.getColor(this, R.color.def_error_color));
        } else {
            btnDelete.setText(getString(R.string.action_delete));
            btnDelete.setTextColor(ContextCompat.getColor(this, R.color.def_disable_color));
        }
    }

    public int getCurrentPosition() {
        return vpMine.getCurrentItem();
    }

    /**
     * Resets the bar, the labels and the current fragment's selection. It does not change swipe
     * paging, so the button and back paths turn scrolling back on themselves.
     */
    public void exitEditMode() {
        btnEdit.setText(getString(R.string.action_edit));
        rl_bottom.setVisibility(View.GONE);
        btnDelete.setText(getString(R.string.action_delete));
        btnDelete.setTextColor(ContextCompat.getColor(this, R.color.def_disable_color));
        // Dereferences currentFragment without a check, so it must only run while a fragment is
        // current.
        currentFragment.setSelectMode(false);
        currentFragment.setAllChecked(false);
    }

    @OnClick({R.id.btn_clean, R.id.btn_edit, R.id.btn_delete, R.id.ib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.btn_clean:
                if (currentFragment != null) {
                    currentFragment.clearCollection();
                }
                break;
            case R.id.btn_edit:
                //页面切换中不可点
                if (pageScrollState != ViewPager.SCROLL_STATE_IDLE) {
                    return;
                }

                // The edit state is read back from the button's text, so that text must only ever
                // be the edit or the cancel string.
                String edit = btnEdit.getText().toString();
                if (TextUtils.equals(getString(R.string.action_edit), edit)) {
                    // Closes any playing list video before selection begins.
                    EventBusManager.getInstance().post(new ListVideoCloseEvent(true));
                    btnEdit.setText(getString(R.string.action_cancel));
                    rl_bottom.setVisibility(View.VISIBLE);
                    currentFragment.setSelectMode(true);
                    // Swiping is locked so that the selection stays on one page.
                    setScrollable(false);

                } else if (TextUtils.equals(getString(R.string.action_cancel), edit)) {
                    setScrollable(true);
                    exitEditMode();
                }
                break;
            case R.id.btn_delete:
                if (currentFragment != null) {
                    currentFragment.deleteSelected();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while a video is full screen.
        if (VideoPlayManager.getInstance().isFullScreen()) {
            return;
        }
        // In edit mode, back leaves edit mode and keeps the screen open.
        if (TextUtils.equals(btnEdit.getText().toString(), getString(R.string.action_cancel))) {
            setScrollable(true);
            exitEditMode();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the shared player singleton once this screen goes away.
        VideoPlayManager.getInstance().destroy();
        if (currentFragment != null) {
            currentFragment = null;
        }
    }

    //页面是否在滑动
    private int pageScrollState;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The cast holds because initData only adds MyCollectFragment instances, in page order.
        currentFragment = (MyCollectFragment) fragments.get(position);
        // A page change always drops edit mode, with the newly selected fragment as the target.
        exitEditMode();
        // Lets the new page refresh its empty view after becoming current.
        currentFragment.updateEmptyState();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        pageScrollState = state;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The close event is posted only when isInBackgroundTask reports false.
        if (!ScreenUtils.isInBackgroundTask(this)) {
            EventBusManager.getInstance().post(new ListVideoCloseEvent(true));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoFullScreenEvent(VideoFullScreenEvent event) {
        // When full screen ends, the status bar alpha set in initData is applied again.
        if (!event.isFullScreen()) {
            StatusBarUtils2.setStatusBarAlpha(this, R.id.status_view);
        }
    }

    public static void start(Context context, int sourceType) {
        Intent intent = new Intent(context, MyDynamicActivity.class);
        // The key must match the one read in initData, or the screen falls back to type 1.
        intent.putExtra("source_type", sourceType);
        context.startActivity(intent);
    }
}
