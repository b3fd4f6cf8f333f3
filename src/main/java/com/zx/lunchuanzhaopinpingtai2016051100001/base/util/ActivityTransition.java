/*
 * Applies the platform slide animations to the activity switch that is pending. Call it right
 * after startActivity or finish, because overridePendingTransition affects only that one.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.base.util;

import android.app.Activity;

/**
 * The animation between a screen and the one it opens.
 */
public class ActivityTransition {

    public static void apply(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
