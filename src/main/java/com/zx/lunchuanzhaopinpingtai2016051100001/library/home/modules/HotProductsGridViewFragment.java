/*
 * Shows the same hot product entries as HotProductsFragment under a grid title. Style A or B gives
 * HomeModuleFragment one or two columns.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules;

import com.zx.lunchuanzhaopinpingtai2016051100001.R;

/**
 * The hot products, as a grid block.
 */
public class HotProductsGridViewFragment extends HomeModuleFragment {

    public enum Style {
        A, B
    }

    public static HotProductsGridViewFragment newInstance(String style) {
        return withStyle(new HotProductsGridViewFragment(), style);
    }

    public HotProductsGridViewFragment() {
        super(R.string.home_hot_products_grid_title, R.array.home_hot_products);
    }
}
