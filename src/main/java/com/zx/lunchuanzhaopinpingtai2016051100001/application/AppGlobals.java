/*
 * Holds one eagerly created instance whose public, mutable fields carry the backend address, the
 * site code, the module switches and the application context. Readers such as UpdateChecker and
 * BackButtonPolicy reach it through getInstance().
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.application;

import android.content.Context;

/**
 * The app's settings and shared state, one instance for the whole app.
 */
public class AppGlobals {
    /**
     * Created when the class loads, so getInstance() never returns null. The context field,
     * though, stays null until HomeIntentActivity.onCreate runs.
     */
    private static final AppGlobals instance = new AppGlobals();

    /** Which modules the More page offers */
    public ModuleConfig moduleConfig = new ModuleConfig();
    /** This app's site on the backend */
    public String subsiteCode = "2016051100001";
    /** Where the app can be downloaded, as the share text gives it */
    public String downloadUrl = "http://app.vendor.example/download.do?subsiteCode=2016051100001";
    /** Base address of the backend, that mobile.do requests go to */
    public String serverUrl = "http://app.vendor.example/";
    /** Whether the More page shows a back button; off, as the More page is the launcher's root */
    public boolean backEnabled = false;
    /** The application context, set when the first screen starts */
    public Context context;

    public static AppGlobals getInstance() {
        return instance;
    }
}
