package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import backend.Backend;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Reporting a post: the server's reasons listed, one picked, the report kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    private static Backend backend;

    @BeforeClass
    public static void startServer() {
        backend = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop(backend);
    }

    /** The report screen for a fresh post, as the share panel's 举报 opens it, its reasons loaded. */
    private static ReportActivity open(String phone) {
        TestServer.signIn(backend, phone, "abc123");
        String id = TestServer.repository().obtainRetrofitService(HomeService.class)
                .onPublishDynamic("一条帖子", "").blockingFirst().getData().get("item_id").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("report_type", 1).putExtra("item_id", id);
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_report_list);
        assertTrue(settle(() -> list.getChildCount() == 4));
        return screen;
    }

    /** What the server stand-in keeps of the reports (it has no call that reads them back). */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> reports() throws Exception {
        java.lang.reflect.Field records = Backend.class.getDeclaredField("records");
        records.setAccessible(true);
        return ((Map<String, List<JsonObject>>) records.get(backend)).getOrDefault("reports", java.util.Collections.emptyList());
    }

    @Test
    public void reportAPost() throws Exception {
        ReportActivity screen = open("13800000311");
        RecyclerView list = screen.findViewById(R.id.rv_report_list);
        list.getChildAt(1).performClick();
        screen.findViewById(R.id.rt_report_submit).performClick();
        assertTrue(settle(screen::isFinishing));
        JsonObject report = reports().get(reports().size() - 1);
        assertEquals("色情低俗", report.get("reason").getAsString());
        assertEquals(screen.getIntent().getStringExtra("item_id"), report.get("target").getAsString());
    }

    @Test
    public void noReasonPickedIsRefused() throws Exception {
        ReportActivity screen = open("13800000312");
        int before = reports().size();
        screen.findViewById(R.id.rt_report_submit).performClick();
        assertEquals("请选择举报原因", Screens.toast());
        assertFalse(screen.isFinishing());
        assertEquals(before, reports().size());
    }
}
