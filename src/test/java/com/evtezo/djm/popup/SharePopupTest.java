package com.evtezo.djm.popup;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.ui.activity.GeneralWebActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing a web page to WeChat from its share button: the share stand-in reports success. */
@RunWith(RobolectricTestRunner.class)
public class SharePopupTest {
    private static Backend backend;

    @BeforeClass
    public static void startServer() {
        backend = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop(backend);
    }

    @Test
    public void shareToWechat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralWebActivity.class)
                .putExtra("web_url", backend.baseUrl()).putExtra("title", "活动").putExtra("can_share", true);
        GeneralWebActivity page = Robolectric.buildActivity(GeneralWebActivity.class, intent).setup().get();
        page.findViewById(R.id.ib_share).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_share_wechat).performClick();
        assertTrue(settle(() -> !popup.isShowing()));
        assertTrue(settle(() -> ShadowToast.getLatestToast() != null));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast);
        assertEquals(page.getString(R.string.share_success), toast.getText().toString());
    }
}
