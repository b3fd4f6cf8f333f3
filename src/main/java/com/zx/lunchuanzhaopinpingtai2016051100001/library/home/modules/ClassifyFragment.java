/*
 * Shows the category entries. newInstance stores the style letter as a string, and
 * HomeModuleFragment turns A, B or D into 1, 2 or 4 columns.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules;

import com.zx.lunchuanzhaopinpingtai2016051100001.R;

/**
 * The job categories.
 */
public class ClassifyFragment extends HomeModuleFragment {

    public enum Style {
        A, B, D
    }

    public static ClassifyFragment newInstance(String style) {
        return withStyle(new ClassifyFragment(), style);
    }

    public ClassifyFragment() {
        super(R.string.home_classify_title, R.array.home_categories);
    }
}
