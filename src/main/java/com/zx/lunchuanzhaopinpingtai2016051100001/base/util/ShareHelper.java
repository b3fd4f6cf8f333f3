/*
 * Sends plain text through ACTION_SEND wrapped in a chooser, so the user picks the target app each
 * time.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.base.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the system share sheet for a text.
 */
public class ShareHelper {

    public static void share(Activity activity, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Only the text is shared. The title heads the chooser and is not part of the message.
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
