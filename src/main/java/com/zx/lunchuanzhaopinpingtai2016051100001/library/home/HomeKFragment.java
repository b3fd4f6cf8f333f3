/*
 * Builds a home screen from four child fragments: on first creation onCreate queues a
 * ViewPagerFragment, a HotNewsFragment, a HotNewsClassifyFragment in style A and a
 * HotProductsGridViewFragment in style B into the home_layout container. onCreateView inflates the
 * layout that contains that container. The search view and scan button from MyFragment get click
 * handlers that open activities found by class name, and a scan started under request code 100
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
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.HotNewsClassifyFragment;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.HotNewsFragment;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.HotProductsGridViewFragment;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.ViewPagerFragment;

public class HomeKFragment extends MyFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning early on recreation keeps the four blocks from being added a second time
        // beside the copies the child fragment manager restores.
        if (savedInstanceState != null) {
            // The child fragment manager has restored the blocks added the first time
            return;
        }
        final FragmentManager fm = this.getChildFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        // The four blocks are attached to the one container in this order, so moving a line moves
        // that block; they share one transaction, which commit() applies later rather than at
        // once.
        ft.add(R.id.home_layout, ViewPagerFragment.newInstance());
        // HotNewsFragment is built without a style, while the two blocks after it each take one.
        ft.add(R.id.home_layout, HotNewsFragment.newInstance());
        ft.add(R.id.home_layout, HotNewsClassifyFragment.newInstance(HotNewsClassifyFragment.Style.A.toString()));
        ft.add(R.id.home_layout,HotProductsGridViewFragment.newInstance(HotProductsGridViewFragment.Style.B.toString()));
        ft.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view; the
        // children queued in onCreate are placed into R.id.home_layout in this layout once it
        // exists.
        View v = inflater.inflate(R.layout.home_fragment, container, false);
        return v;
    }

    @Override
    protected boolean setupSearchView(TextView searchView) {
        searchView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The activity is looked up by name only when the view is clicked; if the
                    // class is missing the stack trace is printed and the click has no effect.
                    Intent intent = new Intent(HomeKFragment.this.getActivity(), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreSearchActivity"));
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
                    Intent intent = new Intent(HomeKFragment.this.getActivity(),Class.forName("com.google.zxing.CaptureActivity"));
                    // Request code 100 is the value onActivityResult checks to pick out this
                    // scan's result.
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
                Intent intent = new Intent(HomeKFragment.this.getActivity(), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreMessageShowActivity"));
                // All extras returned by the scan are copied onto the display intent; a result
                // that is not RESULT_OK or that has another request code is ignored.
                intent.putExtras(data.getExtras());
                startActivity(intent);
            }catch (ClassNotFoundException e){
                e.printStackTrace();
            }
        }
    }
}
