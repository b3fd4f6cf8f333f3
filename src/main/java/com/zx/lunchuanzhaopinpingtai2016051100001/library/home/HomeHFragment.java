/*
 * Builds a home screen from child fragments: on first creation onCreate queues a
 * ViewPagerFragment, a ClassifyFragment in style A and a HotProductsFragment in style A into the
 * home_layout container, and onCreateView inflates the layout that contains it. Click handlers set
 * on the search view and scan button from MyFragment open activities resolved by class name. A
 * scan launched under request code 100 returns through onActivityResult, which passes its extras
 * on to a message display activity.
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
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.HotProductsFragment;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.ViewPagerFragment;

public class HomeHFragment extends MyFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning early on recreation keeps the three blocks from being added twice, once
        // restored and once anew.
        if (savedInstanceState != null) {
            // The child fragment manager has restored the blocks added the first time
            return;
        }
        final FragmentManager fm = this.getChildFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        // All blocks use the same container and are attached in this order, so moving a line moves
        // its block; the one transaction is applied later by commit().
        ft.add(R.id.home_layout, ViewPagerFragment.newInstance());
        ft.add(R.id.home_layout, ClassifyFragment.newInstance(ClassifyFragment.Style.A.toString()));
        ft.add(R.id.home_layout, HotProductsFragment.newInstance(HotProductsFragment.Style.A.toString()));
        ft.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view; children
        // added in onCreate are placed in R.id.home_layout within this layout.
        View v = inflater.inflate(R.layout.home_fragment, container, false);
        return v;
    }

    @Override
    protected boolean setupSearchView(TextView searchView) {
        searchView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The activity class is looked up by name at click time; if it is missing the
                    // stack trace is printed and nothing opens.
                    Intent intent = new Intent(HomeHFragment.this.getActivity(), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreSearchActivity"));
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
                    Intent intent = new Intent(HomeHFragment.this.getActivity(),Class.forName("com.google.zxing.CaptureActivity"));
                    // Request code 100 is the value onActivityResult uses to pick out this scan's
                    // result.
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
                Intent intent = new Intent(HomeHFragment.this.getActivity(), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreMessageShowActivity"));
                // Every extra returned by the scan is copied to the display intent; a result that
                // is not RESULT_OK or has another request code is left unhandled.
                intent.putExtras(data.getExtras());
                startActivity(intent);
            }catch (ClassNotFoundException e){
                e.printStackTrace();
            }
        }
    }
}
