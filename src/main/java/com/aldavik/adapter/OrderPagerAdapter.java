/*
 * Supplies a pager with three tabs. Positions 0, 1 and 2 map to the paying, payed and complete
 * order fragments, and each tab's title is read from titleList by position, so titleList needs at
 * least three entries.
 */
package com.aldavik.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.aldavik.fragment.CompleteOrferFragment;
import com.aldavik.fragment.PayedOrderFragment;
import com.aldavik.fragment.PayingOrderFragment;

import java.util.List;

public class OrderPagerAdapter extends FragmentPagerAdapter {

    private List<String> titleList;
    private PayingOrderFragment payingOrderFragment;
    private PayedOrderFragment payedOrderFragment;
    private CompleteOrferFragment completeOrferFragment;


    public OrderPagerAdapter(FragmentManager fm,  List<String> titleList) {
        super(fm);
        this.titleList = titleList;


    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment; any position outside 0 to 2 falls back to the paying
        // fragment.
        if(position == 0){
            return PayingOrderFragment.newInstance();
        }else if(position == 1){
            return  PayedOrderFragment.newInstance();
        }else if(position ==2){
            return CompleteOrferFragment.newInstance();
        }
        return PayingOrderFragment.newInstance();

    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    @Override
    public int getCount() {
        return 3;
    }
}
