/*
 * Reads AppGlobals.backEnabled on every call, so a change to the flag takes effect the next time
 * it is asked.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.base.util;

import com.zx.lunchuanzhaopinpingtai2016051100001.application.AppGlobals;

/**
 * Whether the More page offers a back button.
 */
public class BackButtonPolicy {

    public static boolean isBackEnabled() {
        return AppGlobals.getInstance().backEnabled;
    }
}
