/*
 * Builds a home screen from two child fragments: on first creation onCreate queues a
 * ViewPagerFragment and a HotProductsFragment in style B into the home_layout container, and
 * onCreateView inflates the layout holding that container. Click handlers on the search view and
 * scan button from MyFragment open activities looked up by class name. A scan launched with
 * request code 100 returns through onActivityResult, which hands the returned extras to a message
 * display activity.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.library.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zx.lunchuanzhaopinpingtai2016051100001.R;
import com.zx.lunchuanzhaopinpingtai2016051100001.base.core.MyFragment;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.HotProductsFragment;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.ViewPagerFragment;

public class HomeFFragment extends MyFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning early on recreation keeps the two blocks from being added again beside the
        // copies the child fragment manager restores.
        if (savedInstanceState != null) {
            // The child fragment manager has restored the blocks added the first time
            return;
        }
        final FragmentManager fm = this.getChildFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        // Both blocks go into the same container in this order within one transaction, and
        // commit() applies it later rather than immediately.
        ft.add(R.id.home_layout, ViewPagerFragment.newInstance());
        ft.add(R.id.home_layout, HotProductsFragment.newInstance(HotProductsFragment.Style.B.toString()));
        ft.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot stays false because the fragment manager attaches the returned view; the
        // children added in onCreate are placed into R.id.home_layout within this layout.
        View v = inflater.inflate(R.layout.home_fragment, container, false);
        return v;
    }

    @Override
    protected boolean setupSearchView(TextView searchView) {
        searchView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Class.forName resolves the activity when the view is clicked; if the class
                    // is not found the exception is printed and nothing opens.
                    Intent intent = new Intent(HomeFFragment.this.getActivity(), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreSearchActivity"));
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        return true;
    }

    @Override
    protected boolean setupScanButton(ImageButton scanButton) {
        scanButton.setImageResource(R.drawable.action_bar_qr);
        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    Intent intent = new Intent(HomeFFragment.this.getActivity(),Class.forName("com.google.zxing.CaptureActivity"));
                    // The scan activity is started for a result under request code 100, matching
                    // the check in onActivityResult.
                    startActivityForResult(intent,100);
                }catch (ClassNotFoundException e){
                    e.printStackTrace();
                }
            }
        });
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Show the result of the QR scan started with request code 100
        if(requestCode == 100 && resultCode == Activity.RESULT_OK){
            try{
                Intent intent = new Intent(HomeFFragment.this.getActivity(), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreMessageShowActivity"));
                // The new intent carries all extras from the scan result; results that are not
                // RESULT_OK or that carry another request code are dropped.
                intent.putExtras(data.getExtras());
                startActivity(intent);
            }catch (ClassNotFoundException e){
                e.printStackTrace();
            }
        }
    }
}
