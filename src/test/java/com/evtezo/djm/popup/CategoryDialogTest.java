package com.evtezo.djm.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evtezo.djm.mvp.model.entry.CategoryBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Choosing a video category rests on the flat list: a tag with children heads them, and each child points back to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CategoryDialogTest {

    @Test
    public void childrenFollowTheirTagAndPointBack() {
        // Tag a (index 3) has children a1 (7) and a2 (8), and tag b (4) has none, so the flat list
        // is a, a1, a2, b: four rows.
        List<CategoryBean> tags = new Gson().fromJson(
                "[{\"key\":\"a\",\"index\":3,\"name\":\"剧情\",\"subset\":[{\"key\":\"a1\",\"index\":7,\"name\":\"悬疑\"},{\"key\":\"a2\",\"index\":8,\"name\":\"爱情\"}]},"
                        + "{\"key\":\"b\",\"index\":4,\"name\":\"纪录\"}]",
                new TypeToken<List<CategoryBean>>() { }.getType());
        CategoryDialog dialog = new CategoryDialog(RuntimeEnvironment.getApplication());

        dialog.setCategories(tags);

        List<CategoryBean> rows = dialog.categories;
        assertEquals(4, rows.size());
        assertTrue(rows.get(0).hasSubset());
        assertEquals(CategoryBean.TYPE_SECEND, rows.get(1).getItemType());
        // A child's firstIndex is its parent tag's index, 3 here.
        assertEquals(3, rows.get(1).getFirstIndex());
        assertEquals(7, rows.get(1).getIndex());
        assertEquals(false, rows.get(1).isLast());
        // Only a tag's final child is marked last.
        assertEquals(true, rows.get(2).isLast());
        assertEquals(false, rows.get(3).hasSubset());
        // A tag with no children keeps firstIndex 0.
        assertEquals(0, rows.get(3).getFirstIndex());
    }
}
