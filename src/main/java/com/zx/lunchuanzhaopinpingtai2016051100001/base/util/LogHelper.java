/*
 * Writes debug-level logcat messages under one fixed tag so the app's logs filter together.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.base.util;

import android.util.Log;

public class LogHelper {
    private static final String TAG = "lunchuan";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
