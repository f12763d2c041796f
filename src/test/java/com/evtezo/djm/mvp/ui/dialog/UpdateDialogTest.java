package com.evtezo.djm.mvp.ui.dialog;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.api.service.HomeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.ResponseBody;
import okio.Okio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The update the server offers at the app's start: the main screen's update dialog, the download, the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest extends ServerTest {
    /**
     * Returns the first UpdateDialog still showing among every dialog shown so far. It returns
     * null when none is showing, and the test of a version that isn't newer relies on that.
     */
    private static UpdateDialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof UpdateDialog && d.isShowing()) {
                return (UpdateDialog) d;
            }
        }
        return null;
    }

    @Test
    public void anUpdateTheServerOffersIsDownloadedAndHandedToTheInstaller() throws Exception {
        // The release 2.1.0 must be newer than the app's own version, or no dialog is offered.
        backend.release("2.1.0");
        Application app = RuntimeEnvironment.getApplication();
        // The test expects the installer as the very next screen, so the app is allowed to request
        // package installs before it opens.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        TestServer.openApp();
        UpdateDialog dialog = updateDialog();
        TextView version = dialog.findViewById(R.id.tv_version);
        assertEquals("2.1.0", version.getText().toString());
        // labelled buttons and a close icon; the progress shows only once a download starts
        TextView update = dialog.findViewById(R.id.tv_update);
        assertEquals("立即更新", update.getText().toString());
        assertNotNull(((ImageView) dialog.findViewById(R.id.iv_close)).getDrawable());
        assertFalse(dialog.findViewById(R.id.progress_pb_bar).isShown());

        TestServer.tap(update);
        Intent install = TestServer.nextScreen();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // the installer reads, through the app's file provider, the APK the server serves
        byte[] served = TestServer.repository().obtainRetrofitService(HomeService.class).downloadFile((String) version.getTag()).map(ResponseBody::bytes).blockingFirst();
        assertArrayEquals(served, Okio.buffer(Okio.source(app.getContentResolver().openInputStream(install.getData()))).readByteArray());
    }

    @Test
    public void notNowClosesTheDialog() {
        backend.release("2.1.0");
        TestServer.openApp();
        UpdateDialog dialog = updateDialog();
        TextView notNow = dialog.findViewById(R.id.tv_not_update);
        assertEquals("暂不更新", notNow.getText().toString());
        TestServer.tap(notNow);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noUpdateIsOfferedWhenTheServersVersionIsNotNewer() {
        // Here 2.0.3 stands for a release that is not newer than the app's own version.
        backend.release("2.0.3");
        TestServer.openApp();
        assertNull(updateDialog());
    }
}
