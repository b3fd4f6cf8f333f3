/*
 * Builds one home screen out of child fragments: on first creation onCreate queues a
 * ViewPagerFragment, a ClassifyFragment in style B and a RecommendFragment in style A into the
 * home_layout container, and onCreateView inflates the layout that holds that container. The
 * search view and scan button passed in by MyFragment get click handlers that open other
 * activities by class name. A scan started under request code 100 comes back through
 * onActivityResult, which passes its extras on to a message display activity.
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
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.RecommendFragment;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.ViewPagerFragment;

public class HomeEFragment extends MyFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning early on recreation stops each block from being added a second time on top of
        // the copies the framework restores.
        if (savedInstanceState != null) {
            // The child fragment manager has restored the blocks added the first time
            return;
        }
        final FragmentManager fm = this.getChildFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        // All three blocks share one container and are attached in the order added here, so moving
        // a line moves that block; they go in one transaction, which commit() runs later rather
        // than at once.
        ft.add(R.id.home_layout,ViewPagerFragment.newInstance());
        ft.add(R.id.home_layout,ClassifyFragment.newInstance(ClassifyFragment.Style.B.toString()));
        ft.add(R.id.home_layout,RecommendFragment.newInstance(RecommendFragment.Style.A.toString()));
        ft.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // the children queued in onCreate land in R.id.home_layout inside this layout once it
        // exists.
        View v = inflater.inflate(R.layout.home_fragment, container,false);
        return v;
    }

    @Override
    protected boolean setupSearchView(TextView searchView) {
        searchView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                try{
                    // The activity class is resolved by name at click time, so if it cannot be
                    // found a stack trace is printed and the click does nothing.
                    Intent intent = new Intent(HomeEFragment.this.getActivity(),Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreSearchActivity"));
                    startActivity(intent);
                }catch (ClassNotFoundException e){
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
                    Intent intent = new Intent(HomeEFragment.this.getActivity(),Class.forName("com.google.zxing.CaptureActivity"));
                    // Request code 100 is the value onActivityResult checks to recognise this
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
                Intent intent = new Intent(HomeEFragment.this.getActivity(), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreMessageShowActivity"));
                // Every extra of the scan result is copied onto the new intent; a result that is
                // not RESULT_OK or has another request code is ignored.
                intent.putExtras(data.getExtras());
                startActivity(intent);
            }catch (ClassNotFoundException e){
                e.printStackTrace();
            }
        }
    }
}
