package com.evtezo.djm.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Reporting an article from the share panel of its detail: the server's reasons listed, one picked, the report kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest extends ServerTest {
    /** The report screen that the panel's 举报 opens, its reasons loaded. */
    private static ReportActivity report(HomeDetailActivity detail) {
        TestServer.tap(DetailSteps.sharePanel(detail).getContentView().findViewById(R.id.tv_report));
        ReportActivity screen = (ReportActivity) TestServer.open(TestServer.nextScreen());
        RecyclerView list = screen.findViewById(R.id.rv_report_list);
        // Waits until all four reasons are rows; the tap on row 1 below depends on the server's
        // order of reasons.
        assertTrue(settle(() -> list.getChildCount() == 4));
        return screen;
    }

    private static List<JsonObject> reports() {
        return DetailSteps.records(backend, "reports");
    }

    @Test
    public void reportAPost() {
        HomeDetailActivity detail = DetailSteps.article(backend, "13800000311", "晨跑前的热身动作");
        ReportActivity screen = report(detail);
        // The second reason, which the server must store as 色情低俗.
        TestServer.tap(((RecyclerView) screen.findViewById(R.id.rv_report_list)).getChildAt(1));
        TestServer.tap(screen.findViewById(R.id.rt_report_submit));
        assertTrue(settle(screen::isFinishing));
        // The report just made is taken to be the last one the server keeps.
        JsonObject report = reports().get(reports().size() - 1);
        assertEquals("色情低俗", report.get("reason").getAsString());
        assertEquals(DetailSteps.itemId(detail), report.get("target").getAsString());
    }

    @Test
    public void noReasonPickedIsRefused() {
        ReportActivity screen = report(DetailSteps.article(backend, "13800000312", "晨跑前的热身动作"));
        // Counted before the tap, so the last check proves the refused submit stored nothing.
        int before = reports().size();
        TestServer.tap(screen.findViewById(R.id.rt_report_submit));
        assertEquals("请选择举报原因", MineSteps.toast());
        assertFalse(screen.isFinishing());
        assertEquals(before, reports().size());
    }
}
