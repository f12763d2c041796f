package com.evtezo.djm.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.ui.fragment.FeedSteps;
import com.evtezo.djm.mvp.ui.fragment.VideoCourseDirectoryFragment;
import com.evtezo.djm.mvp.ui.fragment.VideoCourseEvalutaionFragment;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A course: opened from the feed, its directory and evaluations, bought with coins (refused when they are short), then reviewed. */
@RunWith(RobolectricTestRunner.class)
public class VideoCourseActivityTest extends ServerTest {
    /** The course from the feed's sport category, once its detail has arrived. */
    static VideoCourseActivity course() {
        Intent next = FeedSteps.open(FeedSteps.channel(TestServer.openApp(), 1), "跑步入门课");
        assertEquals(VideoCourseActivity.class.getName(), next.getComponent().getClassName());
        VideoCourseActivity opened;
        synchronized (backend) { // the server answers once the screen has laid out its tabs, as on a phone
            opened = (VideoCourseActivity) TestServer.open(next);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        VideoCourseActivity course = opened;
        assertTrue(settle(() -> course.courseDetail != null));
        return course;
    }

    /** The order screen the course's buy button opens. */
    private static OrdersActivity order(VideoCourseActivity course) {
        TestServer.tap(course.findViewById(R.id.rtv_bt));
        OrdersActivity order = (OrdersActivity) TestServer.open(TestServer.nextScreen());
        assertTrue(settle(() -> !MineSteps.text(order, R.id.tv_my_balance).isEmpty()));
        return order;
    }

    /** The list of the course's tab, laid out as a phone shows it. */
    private static RecyclerView list(VideoCourseActivity course, Class<? extends Fragment> tab, int id) {
        for (Fragment f : course.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return ChatSteps.laidOut(f.getView().findViewById(id));
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    private static boolean shows(RecyclerView list, int id, String text) {
        return row(list, id, text) != null;
    }

    /** The row of the list whose view shows the text (null if none). */
    private static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && text.contentEquals(t.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The picture a star of a rating shows. */
    private static int star(View rating, int id) {
        return shadowOf(((ImageView) rating.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensACourseReadsItAndBuysItWithCoins() {
        MineSteps.signIn(backend, "13700002001");
        UserService users = TestServer.repository().obtainRetrofitService(UserService.class);
        backend.setPaid(users.getZFBOrderInfo(3, "1").blockingFirst().getData().getInpour_no()); // 30 coins
        VideoCourseActivity course = course();
        assertEquals(course.getString(R.string.vcourse_course_rtv), MineSteps.text(course, R.id.rtv_bt));
        assertTrue(settle(() -> shows(list(course, VideoCourseDirectoryFragment.class, R.id.rv_list), R.id.tv_city, "第一节 正确的跑姿")));
        TestServer.tap(((ScrollIndicatorView) course.findViewById(R.id.view_tab)).getItemView(2));
        assertTrue(settle(() -> shows(list(course, VideoCourseEvalutaionFragment.class, R.id.rv_recommend), R.id.tv_user_evaluation, "讲得很清楚，跟着练了两周")));

        OrdersActivity order = order(course);
        assertEquals("30", MineSteps.text(order, R.id.tv_coin_num));
        assertTrue(order.findViewById(R.id.rl_pay).isEnabled());
        TestServer.tap(order.findViewById(R.id.rl_pay));
        assertTrue(settle(order::isFinishing));
        MineSteps.answer(course, order);
        assertTrue(settle(() -> course.getString(R.string.vcourse_evaluation).equals(MineSteps.text(course, R.id.rtv_bt))));
        // the server holds the order, and the coins are spent
        HomeService home = TestServer.repository().obtainRetrofitService(HomeService.class);

        // a review of four stars: the server holds four, and the reviews show four
        TestServer.tap(course.findViewById(R.id.rtv_bt));
        Dialog review = ShadowDialog.getLatestDialog();
        TestServer.tap(review.findViewById(R.id.iv_evaluation_4));
        ((EditText) review.findViewById(R.id.ed_desc)).setText("配速讲得透");
        TestServer.tap(review.findViewById(R.id.btn_submit));
        RecyclerView reviews = list(course, VideoCourseEvalutaionFragment.class, R.id.rv_recommend);
        assertTrue(settle(() -> shows(ChatSteps.laidOut(reviews), R.id.tv_user_evaluation, "配速讲得透")));
        assertEquals(4f, home.onEvaluationList(course.itemId, course.itemState, 1, 10).blockingFirst().getData().getLists().get(0).getEvaluation_level(), 0f);
        View mine = row(reviews, R.id.tv_user_evaluation, "配速讲得透").findViewById(R.id.rv_list);
        assertEquals(star(mine, R.id.iv_evaluation_1), star(mine, R.id.iv_evaluation_4));
        assertNotEquals(star(mine, R.id.iv_evaluation_1), star(mine, R.id.iv_evaluation_5));
        assertEquals("跑步入门课", home.getOrderList(1, 10).blockingFirst().getData().getOrderList().get(0).getGoods().getTitle());
        assertEquals("0", users.getWallet().blockingFirst().getData().getVirtual_coin());
    }

    /** A course the user bought and reviewed, from a quick server: its detail, with the review, comes before the tabs are laid out; the evaluation tab heads with the user's own rating, to edit. */
    @Test
    public void aReviewedCourseShowsItsRatingWhenTheDetailComesFirst() {
        Intent next = reviewedCourse("13700002003");

        ActivityController<VideoCourseActivity> screen = Robolectric.buildActivity(VideoCourseActivity.class, next).create();
        VideoCourseActivity course = screen.get();
        assertTrue(settle(() -> course.courseDetail != null)); // the detail comes before the screen shows and lays out its tabs
        screen.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestServer.tap(((ScrollIndicatorView) course.findViewById(R.id.view_tab)).getItemView(1));
        RecyclerView reviews = list(course, VideoCourseEvalutaionFragment.class, R.id.rv_recommend);
        assertEquals(View.GONE, reviews.findViewById(R.id.rv_evaluation_not).getVisibility());
        View mine = reviews.findViewById(R.id.rv_evaluation_my);
        assertEquals(star(mine, R.id.iv_evaluation_1), star(mine, R.id.iv_evaluation_4));
        assertNotEquals(star(mine, R.id.iv_evaluation_1), star(mine, R.id.iv_evaluation_5));
        TextView edit = reviews.findViewById(R.id.tv_evaluation_edit);
        assertEquals(course.getString(R.string.action_edit), edit.getText().toString());
        TestServer.tap(edit);
        assertEquals("构图讲得透", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_desc)).getText().toString());
    }

    /** The user tops up 20 coins, buys the photo course found in the feed and reviews it "构图讲得透" at 4: the course's screen to open. */
    private Intent reviewedCourse(String phone) {
        MineSteps.signIn(backend, phone);
        UserService users = TestServer.repository().obtainRetrofitService(UserService.class);
        backend.setPaid(users.getZFBOrderInfo(2, "1").blockingFirst().getData().getInpour_no()); // 20 coins
        Intent next = FeedSteps.open(FeedSteps.channel(TestServer.openApp(), 2), "手机拍风景图文课");
        HomeService home = TestServer.repository().obtainRetrofitService(HomeService.class);
        String id = next.getStringExtra("item_id");
        assertEquals(200, home.sendBuyVcourse(id, 1).blockingFirst().getCode());
        home.onEvaluation(0, id, 101, "构图讲得透", "4").blockingFirst();
        return next;
    }

    /** A review edited from the evaluation tab: edited again, the dialog starts from the text just sent. */
    @Test
    public void anEditedReviewEditsAgainFromItsNewText() {
        VideoCourseActivity course = (VideoCourseActivity) TestServer.open(reviewedCourse("13700002004"));
        assertTrue(settle(() -> course.courseDetail != null));
        TestServer.tap(((ScrollIndicatorView) course.findViewById(R.id.view_tab)).getItemView(1));
        RecyclerView reviews = list(course, VideoCourseEvalutaionFragment.class, R.id.rv_recommend);
        TestServer.tap(reviews.findViewById(R.id.tv_evaluation_edit));
        Dialog review = ShadowDialog.getLatestDialog();
        ((EditText) review.findViewById(R.id.ed_desc)).setText("光线也讲透了");
        TestServer.tap(review.findViewById(R.id.btn_submit));
        assertTrue(settle(() -> shows(ChatSteps.laidOut(reviews), R.id.tv_user_evaluation, "光线也讲透了")));
        TestServer.tap(reviews.findViewById(R.id.tv_evaluation_edit));
        assertEquals("光线也讲透了", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_desc)).getText().toString());
    }

    @Test
    public void aShortBalanceCannotBuy() {
        MineSteps.signIn(backend, "13700002002");
        VideoCourseActivity course = course();
        OrdersActivity order = order(course);
        assertEquals(course.getString(R.string.vcourse_balance, "0"), MineSteps.text(order, R.id.tv_my_balance));
        assertFalse(order.findViewById(R.id.rl_pay).isEnabled());
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_not_balance).getVisibility());
        assertEquals(View.VISIBLE, order.findViewById(R.id.rtv_topup).getVisibility());
        // and the server refuses it too
        HomeService home = TestServer.repository().obtainRetrofitService(HomeService.class);
        assertEquals("余额不足", home.sendBuyVcourse(course.itemId, 1).blockingFirst().getMsg());
        assertTrue(home.getOrderList(1, 10).blockingFirst().getData().getOrderList().isEmpty());
    }
}
