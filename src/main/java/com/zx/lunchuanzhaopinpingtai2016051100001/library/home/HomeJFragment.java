/*
 * Builds a home screen from child fragments: on first creation onCreate queues a
 * ViewPagerFragment, a RecommendFragment in style B and then a ClassifyBFragment into the
 * home_layout container, and onCreateView inflates the layout holding it. Click handlers on the
 * search view and scan button from MyFragment open activities looked up by class name. A scan
 * started with request code 100 returns through onActivityResult, which copies the scan's extras
 * into an intent for a message display activity.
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
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.ClassifyBFragment;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.RecommendFragment;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.ViewPagerFragment;

public class HomeJFragment extends MyFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning early on recreation stops the three blocks from being added again over the
        // restored ones.
        if (savedInstanceState != null) {
            // The child fragment manager has restored the blocks added the first time
            return;
        }
        final FragmentManager fm = this.getChildFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        // Blocks are attached to the shared container in the order added, so the recommend block
        // comes before the ClassifyBFragment here; commit() runs the single transaction later.
        ft.add(R.id.home_layout, ViewPagerFragment.newInstance());
        ft.add(R.id.home_layout, RecommendFragment.newInstance(RecommendFragment.Style.B.toString()));
        // ClassifyBFragment is created without a style argument.
        ft.add(R.id.home_layout,ClassifyBFragment.newInstance());
        ft.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view; children
        // queued in onCreate are placed into R.id.home_layout inside it.
        View v = inflater.inflate(R.layout.home_fragment, container, false);
        return v;
    }

    @Override
    protected boolean setupSearchView(TextView searchView) {
        searchView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The activity class is resolved at click time; a ClassNotFoundException is
                    // printed and no screen opens.
                    Intent intent = new Intent(HomeJFragment.this.getActivity(), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreSearchActivity"));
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
                    Intent intent = new Intent(HomeJFragment.this.getActivity(),Class.forName("com.google.zxing.CaptureActivity"));
                    // Request code 100 lets onActivityResult recognise this scan's result.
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
                Intent intent = new Intent(HomeJFragment.this.getActivity(), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreMessageShowActivity"));
                // Every extra of the scan result is copied onto the display intent; results that
                // are not RESULT_OK or carry another request code are ignored.
                intent.putExtras(data.getExtras());
                startActivity(intent);
            }catch (ClassNotFoundException e){
                e.printStackTrace();
            }
        }
    }
}
