/*
 * Shows the news entries under its own title. It has no style argument, so it takes one column.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules;

import com.zx.lunchuanzhaopinpingtai2016051100001.R;

/**
 * The hot news.
 */
public class HotNewsFragment extends HomeModuleFragment {

    public static HotNewsFragment newInstance() {
        return new HotNewsFragment();
    }

    public HotNewsFragment() {
        super(R.string.home_hot_news_title, R.array.home_news);
    }
}
