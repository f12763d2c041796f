/*
 * A message entry screen with two rows, system and interaction, each carrying a red badge for the
 * unread counts held in the shared UserPreferences red-notice object. Badges are redrawn on create
 * and on each RedNoticeEvent, which is delivered on the main thread. EventBus registration lasts
 * from onCreate to onDestroy. Tapping a row hides its badge, zeroes that row's count, sets the
 * message count to the other row's count, and opens the matching screen.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserPreferences;
import com.evtezo.djm.app.event.RedNoticeEvent;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.widget.shape.RoundTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述: 我的消息
 */
public class MyMessageActivity extends Activity {
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share_icon)
    ImageView ivShareIcon;
    @BindView(R.id.v_botton)
    View vBotton;
    @BindView(R.id.ll_msg_interaction)
    LinearLayout llMsgInteraction;

    @BindView(R.id.rt_system_count)
    RoundTextView rtSystemCount;
    @BindView(R.id.rt_interaction_count)
    RoundTextView rtInteractionCount;
    @BindView(R.id.ll_msg_system)
    LinearLayout llMsgSystem;

    /**
     * 更新消息未读数
     */
    private void refreshBadges() {
        if (UserPreferences.getInstance().getRedNotice().getSystem_count() > 0) {
            //小红点
            rtSystemCount.setVisibility(View.VISIBLE);
            String desc = UserPreferences.getInstance().getRedNotice().getSystem_count() > 99 ? "99+" : String.valueOf(UserPreferences.getInstance().getRedNotice().getSystem_count());
            rtSystemCount.setText(desc);

        }

        if (UserPreferences.getInstance().getRedNotice().getOther_count() > 0) {

            //小红点
            rtInteractionCount.setVisibility(View.VISIBLE);
            String desc = UserPreferences.getInstance().getRedNotice().getOther_count() > 99 ? "99+" : String.valueOf(UserPreferences.getInstance().getRedNotice().getOther_count());
            rtInteractionCount.setText(desc);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        // Binding must come before refreshBadges and the lines below, because they touch the bound
        // views.
        ButterKnife.bind(this);
        StatusBarUtils2.setAdaptiveStatusBar(this);
        // Registered before the first refresh, so a RedNoticeEvent posted later redraws the
        // badges.
        EventBus.getDefault().register(this);
        refreshBadges();
        ivShareIcon.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.message));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to balance the register in onCreate, so the destroyed activity gets no more
        // events.
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.ic_back, R.id.ll_msg_interaction, R.id.ll_msg_system})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.ll_msg_interaction:
                rtInteractionCount.setVisibility(View.GONE);
                // The message count becomes the remaining system count. For example, system 3 and
                // other 5 give message 3 and other 0.
                UserPreferences.getInstance().getRedNotice().setMessage_count(UserPreferences.getInstance().getRedNotice().getSystem_count());
                UserPreferences.getInstance().getRedNotice().setOther_count(0);
                //跳转到消息互动
                ArmsUtils.startActivity(MsgInteractionActivity.class);
                break;
            case R.id.ll_msg_system:
                rtSystemCount.setVisibility(View.GONE);
                UserPreferences.getInstance().getRedNotice().getMessage_count();
                UserPreferences.getInstance().getRedNotice().getSystem_count();
                // Mirrors the interaction case: the message count becomes the remaining other
                // count, then the system count is zeroed.
                UserPreferences.getInstance().getRedNotice().setMessage_count(UserPreferences.getInstance().getRedNotice().getOther_count());
                UserPreferences.getInstance().getRedNotice().setSystem_count(0);

                ArmsUtils.startActivity(MsgSystemActivity.class);

                break;
        }
    }

    //来消息了
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rednotice(RedNoticeEvent event) {
        // Only redraws from the shared counts, and ignores the event's own contents.
        refreshBadges();
    }

}
