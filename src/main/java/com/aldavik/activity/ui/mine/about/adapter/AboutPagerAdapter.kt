/*
 * Supplies the six pages of the about ViewPager. Each position maps to an HtmlFragment built with
 * a fixed cid, and its tab title comes from a string list in the same order. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed, and the
 * others are held at started.
 */
package com.aldavik.activity.ui.mine.about.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.aldavik.activity.R
import com.aldavik.activity.ui.mine.about.fragment.HtmlFragment

class AboutPagerAdapter(private val context: Context
    , fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    /**
     * The order must match the positions in getItem. getCount returns this list's size, which is
     * six.
     */
    private val titleList: MutableList<String> = mutableListOf(
        context.resources.getString(R.string.introduction),
        context.resources.getString(R.string.dszjs),
        context.resources.getString(R.string.honor),
        context.resources.getString(R.string.linksb),
        context.resources.getString(R.string.xieyiyonghu),
        context.resources.getString(R.string.xieyiyinsi)
    )

    override fun getCount(): Int = titleList.size

    override fun getPageTitle(position: Int): CharSequence? = titleList.get(position)

    /**
     * Positions 0 to 3 pass numeric cids, which HtmlFragment sends to dbnews. Positions 4 and 5
     * pass the two keys that HtmlFragment turns into fixed URLs. Any other position falls back to
     * cid "133", the same as position 0.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> HtmlFragment.newInstance("133")
            1 -> HtmlFragment.newInstance("136")
            2 -> HtmlFragment.newInstance("134")
            3 -> HtmlFragment.newInstance("135")
            4 -> HtmlFragment.newInstance("xieyiyonghu")
            5 -> HtmlFragment.newInstance("xieyiyinsi")
            else -> HtmlFragment.newInstance("133")
        }
    }
}
