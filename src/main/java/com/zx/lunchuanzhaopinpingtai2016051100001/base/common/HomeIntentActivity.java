/*
 * Hosts a single Fragment named by the "className" extra and stores the application context in
 * AppGlobals for code that has no activity.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.base.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zx.lunchuanzhaopinpingtai2016051100001.application.AppGlobals;

/**
 * Shows the Fragment whose class name is in the "className" extra.
 */
public class HomeIntentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is stored before the fragment is made, so the fragment and UpdateChecker can
        // read it. The application context outlives this activity.
        AppGlobals.getInstance().context = getApplicationContext();
        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            // The extra must name a Fragment subclass with a public no-argument constructor, or
            // instantiate throws.
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra("className"));
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
