/*
 * Supplies a two-page fragment pager: page 0 is a MyQimingFragment and page 1 a
 * MyZhengmingFragment, each titled from titleList.
 */
package com.aldavik.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.aldavik.fragment.MyQimingFragment;
import com.aldavik.fragment.MyZhengmingFragment;

import java.util.List;

public class MyPutnamePagerAdapter extends FragmentPagerAdapter {

	private List<String> titleList;
	private MyQimingFragment myQimingFragment;
	private MyZhengmingFragment myZhengmingFragment;

	public MyPutnamePagerAdapter(FragmentManager fm, List<String> titleList) {
		super(fm);
		this.titleList = titleList;
	}

	/**
	 * FragmentPagerAdapter calls this only when it holds no fragment for the position yet. Any
	 * other position falls back to MyQimingFragment.
	 */
	@Override
	public Fragment getItem(int position) {
		if (position == 0) {
			return MyQimingFragment.newInstance();
		} else if (position == 1) {
			return MyZhengmingFragment.newInstance();
		} else {
			return MyQimingFragment.newInstance();
		}
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// titleList needs at least two entries because getCount is fixed at 2.
		return titleList.get(position);
	}

	@Override
	public int getCount() {
		return 2;
	}

}
