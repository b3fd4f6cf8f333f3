/*
 * Builds a home screen from child fragments: on first creation onCreate queues a
 * ViewPagerFragment, a ClassifyFragment in style D and an EnterpriseListFragment in style A into
 * the home_layout container, and onCreateView inflates the layout that holds it. The search view
 * and scan button supplied by MyFragment get click handlers that open activities found by class
 * name. A scan started with request code 100 returns through onActivityResult, which forwards the
 * scan's extras to a message display activity.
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
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.EnterpriseListFragment;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.ViewPagerFragment;

public class HomeGFragment extends MyFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning early on recreation stops the three blocks from being added again on top of
        // the restored copies.
        if (savedInstanceState != null) {
            // The child fragment manager has restored the blocks added the first time
            return;
        }
        final FragmentManager fm = this.getChildFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        // The blocks share one container and are attached in the order listed, so reordering these
        // lines reorders them; the single transaction is run later by commit().
        ft.add(R.id.home_layout, ViewPagerFragment.newInstance());
        ft.add(R.id.home_layout, ClassifyFragment.newInstance(ClassifyFragment.Style.D.toString()));
        ft.add(R.id.home_layout, EnterpriseListFragment.newInstance(EnterpriseListFragment.Style.A.toString()));
        ft.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false since the fragment manager attaches the returned view; children
        // queued in onCreate are placed in R.id.home_layout inside this layout once it is created.
        View v = inflater.inflate(R.layout.home_fragment, container, false);
        return v;
    }

    @Override
    protected boolean setupSearchView(TextView searchView) {
        searchView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The activity is resolved by name only when clicked; a ClassNotFoundException
                    // is printed and the click then has no effect.
                    Intent intent = new Intent(HomeGFragment.this.getActivity(), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreSearchActivity"));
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
                    Intent intent = new Intent(HomeGFragment.this.getActivity(),Class.forName("com.google.zxing.CaptureActivity"));
                    // Request code 100 ties this launch to the matching check in onActivityResult.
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
                Intent intent = new Intent(HomeGFragment.this.getActivity(), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreMessageShowActivity"));
                // All extras of the scan result are copied to the display intent; any other
                // request code or a result other than RESULT_OK is ignored.
                intent.putExtras(data.getExtras());
                startActivity(intent);
            }catch (ClassNotFoundException e){
                e.printStackTrace();
            }
        }
    }
}
