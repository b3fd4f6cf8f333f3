/*
 * Shows the news category entries. newInstance stores the style string, and style A gives one
 * column.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules;

import com.zx.lunchuanzhaopinpingtai2016051100001.R;

/**
 * The news categories.
 */
public class HotNewsClassifyFragment extends HomeModuleFragment {

    public enum Style {
        A
    }

    public static HotNewsClassifyFragment newInstance(String style) {
        return withStyle(new HotNewsClassifyFragment(), style);
    }

    public HotNewsClassifyFragment() {
        super(R.string.home_hot_news_classify_title, R.array.home_news_categories);
    }
}
