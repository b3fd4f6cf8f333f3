/*
 * Runs fetch on a new thread, which builds a VersionInfo from the backend's JSON, compares its
 * versionCode with the installed package's and posts the outcome to the main looper. The
 * versionInfo field is written only inside that posted runnable, so main-thread readers see it by
 * the time the listener fires. Any failure, whether network, JSON or package lookup, ends in
 * showMessage with level 1.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.base.support.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zx.lunchuanzhaopinpingtai2016051100001.application.AppGlobals;
import com.zx.lunchuanzhaopinpingtai2016051100001.base.util.LogHelper;
import com.zx.lunchuanzhaopinpingtai2016051100001.entity.VersionInfo;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Asks the backend for the latest release and tells the listener, on the main thread, whether it
 * is newer than the running app.
 */
public class UpdateChecker {
    private final MessageListener listener;
    /**
     * Bound to the main looper, so listener calls run on the UI thread whatever thread posts them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until a check succeeds. A failed check leaves the previous value in place.
     */
    private VersionInfo versionInfo;

    public UpdateChecker(MessageListener listener) {
        this.listener = listener;
    }

    /**
     * Read on the main thread after onUpdateAction(0), for example to build the update dialog.
     */
    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    /**
     * Each call starts its own thread, so overlapping calls both report, in whichever order they
     * finish.
     */
    public void check() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final VersionInfo info = fetch();
                    // AppGlobals.context must already be set. While it is null the
                    // NullPointerException falls into the catch below and reports a failure.
                    Context context = AppGlobals.getInstance().context;
                    final int current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            versionInfo = info;
                            // The test is strictly greater: with 12 installed and 12 on the server
                            // the app counts as up to date, and only 13 or more triggers
                            // onUpdateAction(0).
                            if (info.versionCode > current) {
                                listener.onUpdateAction(0);
                            } else {
                                listener.showMessage("已是最新版本", 0);
                            }
                        }
                    });
                } catch (Exception e) {
                    LogHelper.log("update check failed: " + e);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.showMessage("检查更新失败，请稍后再试", 1);
                        }
                    });
                }
            }
        }).start();
    }

    private static VersionInfo fetch() throws Exception {
        AppGlobals globals = AppGlobals.getInstance();
        // The site code is appended unencoded after the base serverUrl, which must end with a
        // slash.
        URL url = new URL(globals.serverUrl + "mobile.do?act=versionInfo&subsiteCode=" + globals.subsiteCode);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Both limits are 10 seconds, so a stalled server ends in the catch instead of holding the
        // thread.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        JSONObject json;
        try (InputStream in = connection.getInputStream()) {
            // The \A delimiter makes next() return the whole stream as one token. An empty body
            // throws NoSuchElementException, and a non-object body throws JSONException.
            json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } finally {
            connection.disconnect();
        }
        VersionInfo info = new VersionInfo();
        // versionCode, versionName and url are required, and getInt or getString throws if one is
        // missing. description is optional and becomes an empty string.
        info.versionCode = json.getInt("versionCode");
        info.versionName = json.getString("versionName");
        info.description = json.optString("description");
        info.url = json.getString("url");
        return info;
    }
}
