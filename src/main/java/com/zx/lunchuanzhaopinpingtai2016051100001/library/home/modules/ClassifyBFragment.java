/*
 * Shows the category entries under its own title. It sets no style argument, so HomeModuleFragment
 * lays it out in one column.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules;

import com.zx.lunchuanzhaopinpingtai2016051100001.R;

/**
 * The job categories, as a second classify block.
 */
public class ClassifyBFragment extends HomeModuleFragment {

    public static ClassifyBFragment newInstance() {
        return new ClassifyBFragment();
    }

    public ClassifyBFragment() {
        super(R.string.home_classify_b_title, R.array.home_categories);
    }
}
