// Stand-in for Matisse's picker screen (ui.MatisseActivity), in plain views: lists the device's images and videos of the
// asked types from MediaStore, newest first, lets the user check up to maxSelectable of them (the pick's filters may
// refuse one), tells the caller's OnSelectedListener of each change and its OnCheckedListener of the "original" switch,
// and answers with the choice in the extras Matisse.obtainResult and obtainPathResult read (the items too, under
// "state_selection", as the app's fork of Matisse gives them).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MatisseActivity extends Activity {
    /** The settings of the pick being made, as Matisse keeps them for its screen. */
    static SelectionCreator spec;

    private final ArrayList<Item> selected = new ArrayList<>();
    private Button apply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout items = new LinearLayout(this);
        items.setOrientation(LinearLayout.VERTICAL);
        for (Item item : load()) {
            CheckBox box = new CheckBox(this);
            box.setText(new File(item.path).getName());
            box.setOnCheckedChangeListener((view, checked) -> {
                if (checked == selected.contains(item)) return;
                String refused = checked ? refusal(item) : null;
                if (refused != null) {
                    Toast.makeText(this, refused, Toast.LENGTH_SHORT).show();
                    view.setChecked(false);
                    return;
                }
                if (checked) selected.add(item); else selected.remove(item);
                onUpdate();
            });
            items.addView(box);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(items);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (spec.originalEnable) {
            CheckBox originalBox = new CheckBox(this);
            originalBox.setText("原图");
            originalBox.setOnCheckedChangeListener((view, checked) -> {
                if (spec.onCheckedListener != null) spec.onCheckedListener.onCheck(checked);
            });
            root.addView(originalBox);
        }
        apply = new Button(this);
        apply.setOnClickListener(view -> {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris())
                    .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths())
                    .putParcelableArrayListExtra("state_selection", selected));
            finish();
        });
        root.addView(apply);
        setContentView(root);
        updateApply();
    }

    /** The items of the asked types that MediaStore holds, newest first. */
    private List<Item> load() {
        List<Item> items = new ArrayList<>();
        for (Uri table : new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI}) {
            boolean video = table == MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            List<String> types = new ArrayList<>();
            for (MimeType type : spec.mimeTypes) {
                if (type.toString().startsWith(video ? "video/" : "image/")) types.add(type.toString());
            }
            if (types.isEmpty()) continue;
            String[] columns = video
                    ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION}
                    : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATA};
            String where = MediaStore.MediaColumns.MIME_TYPE + " IN (" + TextUtils.join(",", Collections.nCopies(types.size(), "?")) + ")";
            // MediaStore is queried on the main thread, all at once, in onCreate; Matisse loads
            // its media through a loader in the background.
            try (Cursor cursor = getContentResolver().query(table, columns, where, types.toArray(new String[0]), MediaStore.MediaColumns._ID + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    Item item = new Item(cursor.getLong(0), cursor.getString(1), ContentUris.withAppendedId(table, cursor.getLong(0)),
                            video ? cursor.getLong(4) : 0, cursor.getLong(2));
                    item.setPath(cursor.getString(3));
                    items.add(item);
                }
            }
        }
        return items;
    }

    /** Why the item can't be added: the most is checked, or one of the pick's filters refuses it. */
    private String refusal(Item item) {
        if (selected.size() >= spec.maxSelectable) return "最多只能选择" + spec.maxSelectable + "个文件";
        for (Filter filter : spec.filters) {
            IncapableCause cause = filter.filter(this, item);
            if (cause != null) return cause.message;
        }
        return null;
    }

    private void onUpdate() {
        updateApply();
        if (spec.onSelectedListener != null) spec.onSelectedListener.onSelected(uris(), paths());
    }

    private ArrayList<Uri> uris() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Item item : selected) uris.add(item.uri);
        return uris;
    }

    private ArrayList<String> paths() {
        ArrayList<String> paths = new ArrayList<>();
        for (Item item : selected) paths.add(item.path);
        return paths;
    }

    private void updateApply() {
        apply.setEnabled(!selected.isEmpty());
        apply.setText(selected.isEmpty() ? "使用" : "使用(" + selected.size() + ")");
    }
}
