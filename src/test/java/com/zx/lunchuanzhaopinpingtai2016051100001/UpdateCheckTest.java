/*
 * Robolectric tests of the More page's update check, run against an HTTP server that UpdateBackend
 * starts on a free loopback port. startBackend points AppGlobals.serverUrl at that server. The
 * check posts its answer from another thread, so waitFor pumps the main looper until the dialog or
 * toast appears.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zx.lunchuanzhaopinpingtai2016051100001.application.AppGlobals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import backend.UpdateBackend;

import static com.zx.lunchuanzhaopinpingtai2016051100001.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Check for updates from the More page, against the stand-in of the backend on loopback. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * Kept in a field so tearDown can stop it even when a test fails.
     */
    private HttpServer backend;

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop(0);
        }
        reset();
    }

    private void startBackend(int versionCode, String versionName) throws Exception {
        // Port 0 lets the system pick a free port, which is then read back from the server's
        // address.
        backend = UpdateBackend.start(0, versionCode, versionName, "新增附近企业", "http://127.0.0.1/app-" + versionName + ".apk");
        AppGlobals.getInstance().serverUrl = "http://127.0.0.1:" + backend.getAddress().getPort() + "/";
    }

    @Test
    public void newerReleaseShowsTheUpdateDialog() throws Exception {
        // Version code 2 is above the app's own, so a dialog offers the update.
        startBackend(2, "1.1");
        MainActivity more = launch();

        tap(more, "检查更新");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本：1.1", shadowOf(dialog).getTitle().toString());
        assertEquals("新增附近企业", shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's handler may post work, so the looper is idled before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = next(more);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/app-1.1.apk", download.getDataString());
    }

    @Test
    public void sameReleaseOrNoBackendShowsAMessage() throws Exception {
        startBackend(1, "1.0");
        MainActivity more = launch();
        tap(more, "检查更新");
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        int closedPort;
        // Binding port 0 and then closing the socket leaves a port with nothing listening, so the
        // request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AppGlobals.getInstance().serverUrl = "http://127.0.0.1:" + closedPort + "/";
        tap(more, "检查更新");
        waitFor(() -> "检查更新失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // Neither check showed a dialog; both answered with toasts only.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
