/*
 * Reads a keyword when the search button is tapped and fills the list with every content entry
 * that contains it. Matching is a plain, case-sensitive substring test with the trimmed keyword,
 * run over the entries from HomeModuleFragment.contentEntries in their own order. The empty view
 * is shown only when a search finds nothing.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.zx.lunchuanzhaopinpingtai2016051100001.R;
import com.zx.lunchuanzhaopinpingtai2016051100001.base.util.ToastHelper;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.HomeModuleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the content entries that contain a keyword.
 */
public class MoreSearchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_search);
        final EditText keywordView = (EditText) findViewById(R.id.search_keyword);
        final ListView list = (ListView) findViewById(R.id.search_list);
        final View empty = findViewById(R.id.search_empty);
        findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = keywordView.getText().toString().trim();
                // A keyword of only spaces, such as " ", trims to empty, and contains("") would
                // match every entry. So the search stops here with a toast, and the list keeps
                // whatever it showed before.
                if (keyword.isEmpty()) {
                    ToastHelper.show(MoreSearchActivity.this, "请输入关键字");
                    return;
                }
                List<String> found = new ArrayList<>();
                for (String entry : HomeModuleFragment.contentEntries(getResources())) {
                    if (entry.contains(keyword)) {
                        found.add(entry);
                    }
                }
                // A new adapter replaces the old one on every search, so the list shows only this
                // search's matches.
                list.setAdapter(new ArrayAdapter<>(MoreSearchActivity.this, android.R.layout.simple_list_item_1, found));
                // Toggled on every successful search, so a later search with matches hides the
                // view again.
                empty.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
