package com.evtezo.djm;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v7.appcompat.R.bool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources pipeline: aapt's R and resources apk reach Robolectric, the app's and a library's. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appAndLibraryResourcesResolve() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.evtezo.djm", context.getPackageName());
        assertEquals("DJM", context.getString(R.string.app_name));
        assertEquals(true, context.getResources().getBoolean(bool.abc_config_closeDialogWhenTouchOutside));
    }
}
