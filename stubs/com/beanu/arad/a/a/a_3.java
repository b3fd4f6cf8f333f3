/*
 * Stand-in for an obfuscated call of the app framework that the app is built on: c() gives the
 * running app's versionName, read from the package manager.
 */
package com.beanu.arad.a.a;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.PackageManager;

public class a_3 {

    public static String c() {
        Application app = ActivityThread.currentApplication();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
