package com.evtezo.djm.mvp.model.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evtezo.djm.app.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The share links Api builds for an item, a forwarded dynamic and a live room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiTest {
    @Test
    public void detailLinkPointsAtTheH5DetailPage() {
        // Example: id "42" and type 2 give ...detail?id=42&itemType=2, with the parameters in this
        // order.
        assertEquals(Api.SHARE_DOMAIN + "index.html#/m/seventy/detail?id=42&itemType=2",
                Api.getDetailShareUrl("42", 2));
    }

    @Test
    public void dynamicLinkIsTheDownloadPageWithBothIds() {
        // The download page takes both ids: the item first, then the forward, with itemType 1.
        assertEquals(AppConstants.DOWNLOAD_URL + "?itemid=7&forwardid=9&itemType=1",
                Api.getDynamicshareUrl("7", "9"));
    }

    @Test
    public void liveLinkIsTheDownloadPageWithTheRoom() {
        // A room link always carries itemType 10.
        assertEquals(AppConstants.DOWNLOAD_URL + "?roomid=5&itemType=10", Api.getLiveshareUrl("5"));
    }
}
