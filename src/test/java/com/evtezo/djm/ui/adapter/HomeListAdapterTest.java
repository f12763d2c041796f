package com.evtezo.djm.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.feed.holder.ArticleHolder;
import com.evtezo.djm.feed.holder.ArticleViewHolder;
import com.evtezo.djm.feed.holder.ForwardPostViewHolder;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A feed article's card follows its pictures and comment: several pictures, one picture, a forward. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeListAdapterTest {

    @Test
    public void articleCardFollowsPicturesAndComment() {
        Application app = RuntimeEnvironment.getApplication();
        // @Config swaps in a plain Application, so the app's own startup work does not run and is
        // done here by hand.
        AppInitializer.getInstance().init(app);
        List<HomeBean> rows = new ArrayList<>();
        // All three rows share item_type 2, so the card types below differ only by picture count
        // and commentid.
        rows.add(row("{\"item_type\":2,\"pic_array\":[{\"full_url\":\"a.jpg\"},{\"full_url\":\"b.jpg\"}]}"));
        rows.add(row("{\"item_type\":2,\"pic_array\":[{\"full_url\":\"a.jpg\"}]}"));
        rows.add(row("{\"item_type\":2,\"commentid\":\"9\",\"pic_array\":[{\"full_url\":\"a.jpg\"},{\"full_url\":\"b.jpg\"}]}"));
        HomeListAdapter adapter = new HomeListAdapter(rows);
        // RecyclerView refuses to make layout params without a LayoutManager, and inflating a
        // holder's layout against this parent needs them.
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));

        // Two pictures give 32, one picture gives 33, and a commentid with two pictures gives 310.
        assertEquals(32, adapter.getItemViewType(0));
        assertEquals(33, adapter.getItemViewType(1));
        assertEquals(310, adapter.getItemViewType(2));
        assertTrue(adapter.onCreateViewHolder(list, adapter.getItemViewType(0)) instanceof ArticleHolder);
        assertTrue(adapter.onCreateViewHolder(list, adapter.getItemViewType(1)) instanceof ArticleViewHolder);
        assertTrue(adapter.onCreateViewHolder(list, adapter.getItemViewType(2)) instanceof ForwardPostViewHolder);
    }

    /** Rows come from the server's JSON and get their card type as the list subscribers give it. */
    private static HomeBean row(String json) {
        // Gson leaves fields missing from the JSON at their defaults.
        HomeBean bean = new Gson().fromJson(json, HomeBean.class);
        // Parsing alone does not set the card type; this call does.
        bean.setOldItmType();
        return bean;
    }
}
