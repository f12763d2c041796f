package com.evtezo.djm.popup;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.CategoryBean;
import com.evtezo.djm.mvp.model.entry.HomeCategoryEntry;
import com.evtezo.djm.ui.adapter.CategoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom picker of categories loaded by type: 0 video tags, 1 live tags, 2 activity categories,
 * 3 areas. A top-level row with a subset is a header and is followed by its children; every other
 * row can be picked.
 */
public class CategoryDialog extends Dialog {

    private final Context context;
    /**
     * The click handler reads rows from this list by adapter position, so it must hold the same
     * rows, in the same order, as the adapter shows.
     */
    final List<CategoryBean> categories = new ArrayList<>();
    private final CategoryAdapter adapter;
    private int type;
    private CategorySelectListener listener;

    public CategoryDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
        View contentView = getLayoutInflater().inflate(R.layout.dialog_category, null);
        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.BottomAnimationStyle);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        RecyclerView listView = contentView.findViewById(R.id.rv_category);
        listView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CategoryAdapter(categories);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (baseAdapter, view, position) -> {
            // A header with children only takes the tap; the dialog stays open and nothing is
            // reported.
            CategoryBean bean = categories.get(position);
            if (bean.hasSubset()) {
                return;
            }
            // Closes before the listener runs.
            dismiss();
            if (listener != null) {
                listener.onCategorySelected(bean);
            }
        });
    }

    public void setType(int type) {
        // Read at show time, so set it before showing; any value other than 1 to 3 loads video
        // tags.
        this.type = type;
    }

    public void setCategoryType(int type) {
        setType(type);
    }

    public void setOnCategorySelectListener(CategorySelectListener listener) {
        this.listener = listener;
    }

    public void setCategoryListener(CategorySelectListener listener) {
        setOnCategorySelectListener(listener);
    }

    public void setSelectedName(String name) {
        adapter.setSelectedName(name);
    }

    public void setSelectedCategory(String name) {
        setSelectedName(name);
    }

    @Override
    public void show() {
        // The dialog opens with the previous list, empty the first time, and each show loads the
        // list again.
        super.show();
        SimpleOnResponseListener callback = new SimpleOnResponseListener() {
            @Override
            public void onSuccess(BaseBean response) {
                // A null response or data leaves the list as it was. All four requests are read as
                // HomeCategoryEntry.
                if (response != null && response.getData() != null) {
                    setCategories(((HomeCategoryEntry) response.getData()).getTags());
                }
            }
        };
        switch (type) {
            case 1:
                QuickApi.ins().getOpenLiveTag(context, callback);
                break;
            case 2:
                QuickApi.ins().getActivityCategory(context, callback);
                break;
            case 3:
                QuickApi.ins().getArea(context, callback);
                break;
            default:
                // Covers type 0 and every unknown type.
                QuickApi.ins().getVideoTag(context, callback);
                break;
        }
    }

    /**
     * Flattens the tree: each top-level tag, then its subset rows, which point back to it through
     * firstKey and firstIndex; the last child of each tag is marked last.
     */
    void setCategories(List<CategoryBean> tags) {
        // Cleared even when tags is null, so a null result empties the picker.
        categories.clear();
        if (tags != null) {
            for (CategoryBean tag : tags) {
                // Top-level rows are the response objects themselves, marked again on each load.
                tag.setItemType(CategoryBean.TYPE_FIRST);
                categories.add(tag);
                List<CategoryBean.Subset> subset = tag.getSubset();
                // A null or empty subset leaves the tag pickable and adds no children.
                tag.setHasSubset(subset != null && subset.size() > 0);
                if (subset == null) {
                    continue;
                }
                for (int j = 0; j < subset.size(); j++) {
                    CategoryBean child = new CategoryBean();
                    child.setItemType(CategoryBean.TYPE_SECEND);
                    child.setKey(subset.get(j).getKey());
                    child.setIndex(subset.get(j).getIndex());
                    child.setName(subset.get(j).getName());
                    child.setFirstKey(tag.getKey());
                    child.setFirstIndex(tag.getIndex());
                    // Only the last child is marked; with three children only index 2 is.
                    child.setLast(j == subset.size() - 1);
                    categories.add(child);
                }
            }
        }
        // A full refresh, since the whole list was rebuilt.
        adapter.notifyDataSetChanged();
    }

    public interface CategorySelectListener {
        void onCategorySelected(CategoryBean categoryBean);
    }
}
