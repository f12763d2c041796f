package com.evtezo.djm.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.evtezo.djm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static com.evtezo.djm.TestServer.settle;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.tap;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.text;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing a campaign video's credits and description, as the long-video publish screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityDescActivityTest {

    /** The screen with the credits the publish screen passes (the keys are its string resources). */
    private static VideoActivityDescActivity open() {
        // No server is needed: the screen is built straight from an Intent carrying the credits.
        // The same string-resource keys come back in its result.
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, VideoActivityDescActivity.class)
                .putExtra(app.getString(R.string.video_desc_director), "张导")
                .putExtra(app.getString(R.string.video_desc_writers), "李编");
        return Robolectric.buildActivity(VideoActivityDescActivity.class, intent).setup().get();
    }

    @Test
    public void editsCreditsAndDescription() {
        VideoActivityDescActivity desc = open();
        assertEquals("张导", text(desc, R.id.et_directo));
        ((EditText) desc.findViewById(R.id.et_actor)).setText("王五");
        ((EditText) desc.findViewById(R.id.ed_desc)).setText("一部关于海的短片");
        // The counter shows characters typed over the limit: the eight-character description gives
        // 8/300.
        assertEquals("8/300", text(desc, R.id.tv_desc_length));
        tap(desc, R.id.tv_post);

        ShadowActivity shown = shadowOf(desc);
        assertTrue(desc.isFinishing());
        assertEquals(Activity.RESULT_OK, shown.getResultCode());
        Intent result = shown.getResultIntent();
        assertEquals("张导", result.getStringExtra(desc.getString(R.string.video_desc_director)));
        assertEquals("李编", result.getStringExtra(desc.getString(R.string.video_desc_writers)));
        assertEquals("王五", result.getStringExtra(desc.getString(R.string.video_desc_actor)));
        // The description comes back under the hint string's key, not a key of its own.
        assertEquals("一部关于海的短片", result.getStringExtra(desc.getString(R.string.post_video_et_desc_hint)));
    }

    @Test
    public void aDescriptionOverThreeHundredCharactersIsNotReturned() {
        VideoActivityDescActivity desc = open();
        ((EditText) desc.findViewById(R.id.ed_desc)).setText(new String(new char[301]).replace('\0', '海'));
        // 301 characters is one over the limit. The screen shows the toast and stays open with no
        // result.
        tap(desc, R.id.tv_post);
        assertTrue(settle(() -> "简介不能超过300个字".equals(toast())));
        assertFalse(desc.isFinishing());
    }
}
