/*
 * Shows the enterprise entries. newInstance stores the style string, and style A gives
 * HomeModuleFragment's one-column layout.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules;

import com.zx.lunchuanzhaopinpingtai2016051100001.R;

/**
 * The enterprises.
 */
public class EnterpriseListFragment extends HomeModuleFragment {

    public enum Style {
        A
    }

    public static EnterpriseListFragment newInstance(String style) {
        return withStyle(new EnterpriseListFragment(), style);
    }

    public EnterpriseListFragment() {
        super(R.string.home_enterprise_title, R.array.home_enterprises);
    }
}
