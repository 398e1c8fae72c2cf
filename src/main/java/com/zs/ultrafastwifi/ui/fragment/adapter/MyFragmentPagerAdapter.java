/*
 * Feeds a ViewPager from a fragment list supplied by the caller. Position N returns the list's Nth
 * fragment, and the page count is the list size, or zero when the list is null.
 */
package com.zs.ultrafastwifi.ui.fragment.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Only the reference is stored, so later edits to the caller's list show up in getCount and
     * getItem. After such an edit the pager needs notifyDataSetChanged.
     */
    private List<Fragment> mList;

    private FragmentManager mFragmentManager;

    public MyFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.mList = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // 获取指定位置的Fragment
        return mList.get(position);
    }


    @Override
    public int getCount() {
        // 获取 ViewPager 的页面数量
        return mList != null ? mList.size() : 0;
    }


    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
    }
}
