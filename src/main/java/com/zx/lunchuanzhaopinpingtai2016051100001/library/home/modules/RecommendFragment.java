/*
 * Shows the recommended entries. newInstance stores the style string, and HomeModuleFragment turns
 * A, B or C into 1, 2 or 3 columns.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules;

import com.zx.lunchuanzhaopinpingtai2016051100001.R;

/**
 * The recommended positions.
 */
public class RecommendFragment extends HomeModuleFragment {

    public enum Style {
        A, B, C
    }

    public static RecommendFragment newInstance(String style) {
        return withStyle(new RecommendFragment(), style);
    }

    public RecommendFragment() {
        super(R.string.home_recommend_title, R.array.home_recommended);
    }
}
