package com.evtezo.djm.popup;

import android.widget.PopupWindow;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.ui.activity.DetailSteps;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.mvp.ui.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing an article to WeChat from its detail's share button: the share stand-in reports success, and the app tells the server. */
@RunWith(RobolectricTestRunner.class)
public class SharePopupTest extends ServerTest {
    @Test
    public void shareToWechat() {
        HomeDetailActivity detail = DetailSteps.article(backend, "13800000331", "晨跑前的热身动作");
        TestServer.tap(detail.findViewById(R.id.iv_share));
        // This is the latest popup shown, read right after the tap that opens the share panel.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        TestServer.tap(panel.getContentView().findViewById(R.id.tv_share_wechat));
        // The panel closes asynchronously, so wait for it.
        assertTrue(settle(() -> !panel.isShowing()));
        assertEquals(detail.getString(R.string.share_success), MineSteps.toast());
        // The callback reaches the server later, so poll its records for an item/share/callback
        // whose params carry this article's id.
        assertTrue(settle(() -> DetailSteps.records(backend, "actions").stream().anyMatch(a -> a.get("path").getAsString().equals("item/share/callback")
                && a.getAsJsonObject("params").toString().contains(DetailSteps.itemId(detail)))));
    }
}
