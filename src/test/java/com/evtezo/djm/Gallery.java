package com.evtezo.djm;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhihu.matisse.MatisseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The phone's gallery: files put into its MediaStore, and the picker (Matisse) the app opens on it. */
public final class Gallery {
    private Gallery() {
    }

    /** Puts a copy of the file into the phone's MediaStore, as a camera or a download does; the copy. */
    public static File put(File file, String mimeType) throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        // MIME types starting with "video/" go to the video collection; every other type goes to
        // images.
        Uri uri = resolver.insert(mimeType.startsWith("video/") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            Files.copy(file.toPath(), out);
        }
        // Returns the path the store chose for the copy, not the path of the input file.
        try (Cursor row = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            row.moveToFirst();
            return new File(row.getString(0));
        }
    }

    /**
     * In the picker that the screen just opened, taps the gallery's files (those refused stay unchecked), then the
     * apply button; hands the picker's answer back to the screen.
     */
    public static void pick(Activity caller, File... files) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("no picker opened", started);
        assertEquals(MatisseActivity.class.getName(), started.intent.getComponent().getClassName());
        // Also consumes the app-wide record of this start, so later getNextStartedActivity checks
        // don't see it.
        assertEquals(started.intent, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // the same start, in the list of all
        Activity picker = Robolectric.buildActivity(MatisseActivity.class, started.intent).setup().get();
        for (File file : files) {
            // Each file is found by its name label. A file the picker refuses stays unchecked.
            TestServer.tap(find(picker.getWindow().getDecorView(), file.getName()));
        }
        // The apply button is disabled while nothing is checked. The back press then leaves the
        // picker with its default result, with no selection.
        View apply = find(picker.getWindow().getDecorView(), "使用");
        if (apply.isEnabled()) {
            TestServer.tap(apply);
        } else {
            picker.onBackPressed(); // nothing to apply: the user goes back
        }
        // Passes on whatever result code and intent the picker set, including a cancel.
        shadowOf(caller).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static View find(View view, String text) {
        // Matches by prefix, so a label with a count such as "使用(2)" is found. The first match in
        // depth-first order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
