/*
 * Supplies six about-page tabs to a ViewPager, each an AboutWEBFragment created with a fixed key.
 * getItem builds each fragment on first request and caches it in its own field, so later calls
 * return the same instance. Titles come from the list passed to the constructor. destroyItem is
 * overridden so pages leaving the window are kept.
 */
package com.aldavik.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.aldavik.fragment.AboutWEBFragment;

import java.util.List;

public class AboutPageAdapter extends FragmentPagerAdapter {
    private AboutWEBFragment introductionFragment;//简介
    private AboutWEBFragment promiseFragment;//服务承诺
    private AboutWEBFragment honorFragment;//荣誉资质
    private AboutWEBFragment linkSbFragment;//联系方式
    private AboutWEBFragment xieyiyonghuFragment;//用户协议
    private AboutWEBFragment xieyiyinsiFragment;//隐私协议
    /**
     * getPageTitle indexes this list directly, so it needs at least six entries; a shorter list
     * throws IndexOutOfBoundsException when a missing title is requested.
     */
    private List<String> titleList;

    public AboutPageAdapter(@NonNull FragmentManager fm, List<String> titleList) {
        super(fm);
        this.titleList = titleList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each branch checks its cached field first and only calls newInstance when the field is
        // still null; the key strings are passed through as they stand.
        if (position == 0) {
            if (introductionFragment != null) {
                return introductionFragment;
            } else {
                introductionFragment = AboutWEBFragment.newInstance("133");
                return introductionFragment;
            }
        } else if (position == 1) {
            if (promiseFragment != null) {
                return promiseFragment;
            } else {
                promiseFragment = AboutWEBFragment.newInstance("136");
                return promiseFragment;
            }
        } else if (position == 2) {
            if (honorFragment != null) {
                return honorFragment;
            } else {
                honorFragment = AboutWEBFragment.newInstance("134");
                return honorFragment;
            }
        } else if (position == 3) {
            if (linkSbFragment != null) {
                return linkSbFragment;
            } else {
                linkSbFragment = AboutWEBFragment.newInstance("135");
                return linkSbFragment;
            }
        } else if (position == 4) {
            if (xieyiyonghuFragment != null) {
                return xieyiyonghuFragment;
            } else {
                xieyiyonghuFragment = AboutWEBFragment.newInstance("xieyiyonghu");
                return xieyiyonghuFragment;
            }
        } else if (position == 5) {
            if (xieyiyinsiFragment != null) {
                return xieyiyinsiFragment;
            } else {
                xieyiyinsiFragment = AboutWEBFragment.newInstance("xieyiyinsi");
                return xieyiyinsiFragment;
            }
        } else {
            // Positions outside 0 to 5 fall back to the introduction page and share its cached
            // instance.
            if (introductionFragment != null) {
                return introductionFragment;
            } else {
                introductionFragment = AboutWEBFragment.newInstance("133");
                return introductionFragment;
            }
        }
    }

    @Override
    public int getCount() {
        // Must stay in step with the six branches of getItem and the length of titleList.
        return 6;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    /**
     * Because super.destroyItem is never called, the fragment is not detached, which matches the
     * cached fields reusing the same instances.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        //不销毁页面，保留已创建的Fragment
    }
}
