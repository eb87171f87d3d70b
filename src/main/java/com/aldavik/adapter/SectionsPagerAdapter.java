/*
 * Supplies the two tabs of the home-page search pager: position 0 is the trademark search fragment
 * and position 1 the encyclopedia search fragment. Page titles come from the list passed in, so it
 * needs at least two entries.
 */
package com.aldavik.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.aldavik.fragment.BKWSearchFragment;
import com.aldavik.fragment.SBWSearchFragment;

import java.util.List;

/**
 * 首页顶部商标搜索的分段类
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {
    private List<String> titleList;

    private SBWSearchFragment sbwSearchFragment;
    private BKWSearchFragment bkwSearchFragment;

    public SectionsPagerAdapter(FragmentManager fm, List<String> titleList) {
        super(fm);
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is created per call; any position other than 0 or 1 falls back to the
        // trademark search.
        if (position == 0) {
            return SBWSearchFragment.newInstance();// 首页顶部商标搜索栏目
        } else if (position == 1) {
            return BKWSearchFragment.newInstance();// 百科搜索栏目
        }
        return SBWSearchFragment.newInstance();
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the two cases in getItem and the titles expected in titleList.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
