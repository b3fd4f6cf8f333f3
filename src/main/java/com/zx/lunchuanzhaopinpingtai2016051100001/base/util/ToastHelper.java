/*
 * Shows a short toast; call it on the main thread, because Toast needs a Looper.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.base.util;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
