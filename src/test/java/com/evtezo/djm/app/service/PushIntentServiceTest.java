package com.evtezo.djm.app.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.evtezo.djm.mvp.ui.activity.MineSteps;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push message, as Getui hands it to the app's push service: its notification, and a tap on it opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class PushIntentServiceTest extends ServerTest {
    /** Getui delivers a pass-through message to the push service the manifest registers. */
    private static void push(String json) {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh service is created for each push. It is never started; only its callback is
        // driven.
        PushIntentService service = Robolectric.buildService(PushIntentService.class).create().get();
        service.onReceiveMessageData(app, new GTTransmitMessage(json.getBytes()));
    }

    private static List<Notification> shown() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aPushOfAnArticleIsNotifiedAndItsTapOpensTheArticle() throws Exception {
        MineSteps.signIn(backend, "13900000191");
        TestServer.openApp();
        // The pushId must name a real item, so it is taken from the server's own search for the
        // first article.
        HomeBean article = TestServer.repository().obtainRetrofitService(HomeService.class).search("article", "夜跑", 1, 20).blockingFirst().getData().getList().get(0);
        push("{\"title\":\"新文章\",\"content\":\"城市夜跑路线推荐\",\"pushPage\":\"102\",\"pushId\":\"" + article.getItem_id() + "\",\"pushType\":\"\"}");

        // the push service hands the message to the notification service, which posts the notification
        Intent toNotify = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotificationIconService.class.getName(), toNotify.getComponent().getClassName());
        // Robolectric only records started services, so the test creates this one and runs its
        // start command itself.
        Robolectric.buildService(NotificationIconService.class, toNotify).create().startCommand(0, 1);
        // The notification may be posted after a hop through the looper, so the test waits for it.
        assertTrue(settle(() -> shown().size() == 1));
        assertEquals("新文章", shown().get(0).extras.getString(Notification.EXTRA_TITLE));

        // the tap: the notification's broadcast reaches the click receiver, which opens the article
        shown().get(0).contentIntent.send();
        // The pending intent's broadcast reaches the click receiver only when the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = TestServer.nextScreen();
        assertEquals(HomeDetailActivity.class.getName(), next.getComponent().getClassName());
        HomeDetailActivity detail = (HomeDetailActivity) TestServer.open(next);
        assertTrue(settle(() -> ((TextView) detail.findViewById(R.id.tv_article_new_content)).getText().toString().contains("城市夜跑路线推荐")));
    }

    @Test
    public void aPushToASignedOutUserIsDropped() {
        // An empty UserBean counts as signed out for the push service.
        UserSession.getInstance().user = new UserBean();
        TestServer.openApp();
        push("{\"title\":\"新文章\",\"content\":\"x\",\"pushPage\":\"102\",\"pushId\":\"1\",\"pushType\":\"\"}");
        // No notification service started means the message was dropped before any notification
        // was made.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
