/*
 * Builds a titled grid from one string-array and sets the column count from the first letter of
 * the "style" argument. Subclasses only supply the title and array ids through the constructor and
 * the style through withStyle. contentEntries flattens every content array into one list.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.zx.lunchuanzhaopinpingtai2016051100001.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A block of a home screen: a title above the entries of one string-array, laid out in as many
 * columns as the block's style says (A 1, B 2, C 3, D 4).
 */
public abstract class HomeModuleFragment extends Fragment {
    /** The string-arrays that hold the app's content, as the home blocks show it */
    private static final int[] CONTENT = {R.array.home_banners, R.array.home_categories,
            R.array.home_recommended, R.array.home_hot_products, R.array.home_enterprises,
            R.array.home_news, R.array.home_news_categories};

    /**
     * These ids are fixed at construction. Android recreates fragments through the subclasses'
     * no-argument constructors, which pass the ids again, so they are not saved.
     */
    private final int titleId;
    private final int entriesId;

    protected HomeModuleFragment(int titleId, int entriesId) {
        this.titleId = titleId;
        this.entriesId = entriesId;
    }

    /**
     * The style goes into the arguments bundle so it survives fragment recreation.
     */
    protected static <T extends HomeModuleFragment> T withStyle(T fragment, String style) {
        Bundle args = new Bundle();
        args.putString("style", style);
        fragment.setArguments(args);
        return fragment;
    }

    /** Every entry of the app's content */
    public static List<String> contentEntries(Resources resources) {
        List<String> entries = new ArrayList<>();
        // Entries follow CONTENT's order, and duplicates across arrays are kept.
        for (int id : CONTENT) {
            entries.addAll(Arrays.asList(resources.getStringArray(id)));
        }
        return entries;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.home_module, container, false);
        ((TextView) v.findViewById(R.id.home_module_title)).setText(titleId);
        GridLayout grid = (GridLayout) v.findViewById(R.id.home_module_grid);
        // With no arguments, as for ClassifyBFragment and HotNewsFragment, the style defaults to
        // A.
        String style = getArguments() == null ? "A" : getArguments().getString("style");
        // The count comes from the first letter: 'C' - 'A' + 1 = 3. Later letters give more
        // columns.
        grid.setColumnCount(style.charAt(0) - 'A' + 1);
        for (String entry : getResources().getStringArray(entriesId)) {
            TextView item = new TextView(getActivity());
            item.setText(entry);
            // Padding is in pixels, not dp.
            item.setPadding(8, 8, 8, 8);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            // Width 0 with a column weight of 1 makes every column share the grid's width equally
            // instead of sizing to its text.
            params.width = 0;
            grid.addView(item, params);
        }
        return v;
    }
}
