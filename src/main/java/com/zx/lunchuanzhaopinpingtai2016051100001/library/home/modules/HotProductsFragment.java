/*
 * Shows the hot product entries. newInstance stores the style string, and HomeModuleFragment turns
 * A or B into one or two columns.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules;

import com.zx.lunchuanzhaopinpingtai2016051100001.R;

/**
 * The hot products.
 */
public class HotProductsFragment extends HomeModuleFragment {

    public enum Style {
        A, B
    }

    public static HotProductsFragment newInstance(String style) {
        return withStyle(new HotProductsFragment(), style);
    }

    public HotProductsFragment() {
        super(R.string.home_hot_products_title, R.array.home_hot_products);
    }
}
