/*
 * Builds the largest home screen of these, from five child fragments: on first creation onCreate
 * queues a ViewPagerFragment, a ClassifyFragment in style D, a HotNewsFragment, a
 * RecommendFragment in style C and a HotProductsGridViewFragment in style A into the home_layout
 * container. onCreateView inflates the layout that holds that container. The search view and scan
 * button from MyFragment open activities resolved by class name, and a scan under request code 100
 * returns through onActivityResult, which forwards its extras to a message display activity.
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
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.ClassifyFragment;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.HotNewsFragment;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.HotProductsGridViewFragment;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.RecommendFragment;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.ViewPagerFragment;

public class HomeIFragment extends MyFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning early on recreation keeps all five blocks from being added a second time
        // beside the copies the framework restores.
        if (savedInstanceState != null) {
            // The child fragment manager has restored the blocks added the first time
            return;
        }
        final FragmentManager fm = this.getChildFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        // The five blocks share one container and are attached in this order, so reordering these
        // lines changes the order they appear; all go in one transaction that commit() runs later.
        ft.add(R.id.home_layout, ViewPagerFragment.newInstance());
        ft.add(R.id.home_layout, ClassifyFragment.newInstance(ClassifyFragment.Style.D.toString()));
        // HotNewsFragment takes no style argument, unlike the blocks around it.
        ft.add(R.id.home_layout,HotNewsFragment.newInstance());
        ft.add(R.id.home_layout,RecommendFragment.newInstance(RecommendFragment.Style.C.toString()));
        ft.add(R.id.home_layout,HotProductsGridViewFragment.newInstance(HotProductsGridViewFragment.Style.A.toString()));
        ft.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false since the fragment manager attaches the returned view; the
        // children from onCreate land in R.id.home_layout inside this layout.
        View v = inflater.inflate(R.layout.home_fragment, container, false);
        return v;
    }

    @Override
    protected boolean setupSearchView(TextView searchView) {
        searchView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The activity is found by name only when clicked; if the class cannot be
                    // loaded the exception is printed and the click does nothing.
                    Intent intent = new Intent(HomeIFragment.this.getActivity(), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreSearchActivity"));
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
                    Intent intent = new Intent(HomeIFragment.this.getActivity(),Class.forName("com.google.zxing.CaptureActivity"));
                    // Launching under request code 100 matches the check in onActivityResult.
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
                Intent intent = new Intent(HomeIFragment.this.getActivity(), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreMessageShowActivity"));
                // All extras of the scan result are carried over to the display intent; other
                // request codes and results other than RESULT_OK are ignored.
                intent.putExtras(data.getExtras());
                startActivity(intent);
            }catch (ClassNotFoundException e){
                e.printStackTrace();
            }
        }
    }
}
