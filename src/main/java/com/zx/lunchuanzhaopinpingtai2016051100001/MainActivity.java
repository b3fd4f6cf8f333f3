/*
 * Opens the app on the More page by writing MoreFragment's class name into its own launch intent
 * before the base class reads it.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001;

import android.os.Bundle;

import com.zx.lunchuanzhaopinpingtai2016051100001.base.common.HomeIntentActivity;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreFragment;

/**
 * The launcher: shows the More page.
 */
public class MainActivity extends HomeIntentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come before super.onCreate, because HomeIntentActivity reads this extra there
        // to build the fragment.
        getIntent().putExtra("className", MoreFragment.class.getName());
        super.onCreate(savedInstanceState);
    }
}
