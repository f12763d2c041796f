package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.google.gson.JsonArray;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Forwarding a post with a text of one's own, as the detail screen's forward button opens it. */
@RunWith(RobolectricTestRunner.class)
public class ForwardingActivityTest {
    private static Backend backend;

    @BeforeClass
    public static void startServer() {
        backend = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop(backend);
    }

    private static HomeService home() {
        return TestServer.repository().obtainRetrofitService(HomeService.class);
    }

    /** Opens the screen on a fresh post, types the text and taps 发布. */
    private static ForwardingActivity forward(String phone, String text) {
        TestServer.signIn(backend, phone, "abc123");
        String id = home().onPublishDynamic("原文", "").blockingFirst().getData().get("item_id").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForwardingActivity.class)
                .putExtra("forwarding_item_id", id).putExtra("forwarding_id", id)
                .putExtra("forwarding_type", 2).putExtra("forwarding_title", "原文");
        ForwardingActivity screen = Robolectric.buildActivity(ForwardingActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_forward_content)).setText(text);
        screen.findViewById(R.id.tv_post).performClick();
        return screen;
    }

    private static JsonArray forwardsOf(ForwardingActivity screen) {
        String id = screen.getIntent().getStringExtra("forwarding_item_id");
        return home().getForwardList(id, 1, 20).blockingFirst().getData().getAsJsonArray("list");
    }

    @Test
    public void forwardWithText() {
        ForwardingActivity screen = forward("13800000301", "值得一看");
        assertTrue(settle(screen::isFinishing));
        JsonArray forwards = forwardsOf(screen);
        assertEquals(1, forwards.size());
        assertEquals("值得一看", forwards.get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void textOverTheLimitIsRefused() {
        ForwardingActivity screen = forward("13800000302", new String(new char[401]).replace('\0', '字'));
        assertEquals(screen.getString(R.string.post_dynamic_error, 400), Screens.toast());
        assertFalse(screen.isFinishing());
        assertEquals(0, forwardsOf(screen).size());
    }
}
