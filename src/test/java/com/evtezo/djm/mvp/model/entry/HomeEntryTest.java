package com.evtezo.djm.mvp.model.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A forwarded dynamic in the home feed is reshaped into a forward card of its source's type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeEntryTest {
    @Test
    public void forwardOfAnArticleBecomesAForwardArticleCard() {
        DynamicBean dynamic = new Gson().fromJson("{\"item_id\":\"11\",\"forward_id\":\"22\",\"item_type\":2,"
                + "\"content\":\"转发语\",\"f_title\":\"原文\",\"covers\":[\"c.jpg\"]}", DynamicBean.class);
        HomeEntry entry = new HomeEntry();
        entry.setDynamic(dynamic);

        // A forward of an article (item_type 2) becomes card type 10.
        assertEquals(10, entry.getItemType());
        // The ids swap places: item_id now names the source (22) and forward_id names the forward
        // (11).
        assertEquals("22", dynamic.getItem_id());
        assertEquals("11", dynamic.getForward_id());
        // The forwarding text becomes the card's title.
        assertEquals("转发语", dynamic.getTitle());
        // The entry holds the same reshaped object, not a copy.
        assertSame(dynamic, entry.getHomeBaseBean());
    }
}
