/*
 * Lists the more_help string-array, one line each, with the platform's simple list item.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.library.more;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.widget.ArrayAdapter;

import com.zx.lunchuanzhaopinpingtai2016051100001.R;

/**
 * The help centre's entries.
 */
public class MoreHelpFragment extends ListFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is set in onCreate, before the view exists. ListFragment applies it once its
        // list is created.
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.more_help)));
    }
}
