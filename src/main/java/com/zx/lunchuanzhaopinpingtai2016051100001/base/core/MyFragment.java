/*
 * Fills the shared title bar once the view exists. It sets the title text, then calls one setup
 * hook per button and shows or hides that button by the hook's result. Subclasses override only
 * the hooks they need; the defaults show nothing.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.base.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zx.lunchuanzhaopinpingtai2016051100001.R;

/**
 * A screen with the title bar (layout title_bar) in its layout. Subclasses give the title and set
 * up the bar's buttons; a button whose setup returns false is hidden.
 */
public class MyFragment extends Fragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.title_bar_title)).setText(getTitleText());
        ImageButton back = (ImageButton) view.findViewById(R.id.title_bar_back);
        // Each hook wires its button before visibility is set. A subclass that overrides only
        // getTitleText gets a bar with every button gone.
        show(back, setupBackButton(back));
        ImageButton share = (ImageButton) view.findViewById(R.id.title_bar_share);
        show(share, setupShareButton(share));
        TextView search = (TextView) view.findViewById(R.id.title_bar_search);
        show(search, setupSearchView(search));
        ImageButton scan = (ImageButton) view.findViewById(R.id.title_bar_scan);
        show(scan, setupScanButton(scan));
    }

    /**
     * GONE rather than INVISIBLE, so a hidden button gives up its space in the bar.
     */
    private static void show(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    protected String getTitleText() {
        return null;
    }

    protected boolean setupBackButton(ImageButton btnBack) {
        return false;
    }

    protected boolean setupShareButton(ImageButton btnShare) {
        return false;
    }

    protected boolean setupSearchView(TextView searchView) {
        return false;
    }

    protected boolean setupScanButton(ImageButton scanButton) {
        return false;
    }
}
