/*
 * Builds a ViewPager in code with one centred text page per banners entry. Pages are created and
 * dropped as the pager asks.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zx.lunchuanzhaopinpingtai2016051100001.R;

/**
 * The banners at the top of a home screen, one page each.
 */
public class ViewPagerFragment extends Fragment {

    public static ViewPagerFragment newInstance() {
        return new ViewPagerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final String[] banners = getResources().getStringArray(R.array.home_banners);
        ViewPager pager = new ViewPager(getActivity());
        pager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (160 * getResources().getDisplayMetrics().density)));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return banners.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so an identity comparison is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setText(banners[position]);
                page.setGravity(Gravity.CENTER);
                page.setTextSize(20);
                page.setTextColor(0xFFFFFFFF);
                page.setBackgroundColor(0xFF0D47A1);
                // The page must be added to the container here, because the pager shows only what
                // the adapter adds.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes a page the pager no longer keeps near the current one. The object is the
                // view that instantiateItem returned.
                container.removeView((View) object);
            }
        });
        return pager;
    }
}
