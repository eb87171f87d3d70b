/*
 * Builds the about screen's scrollable tab strip and links it to a ViewPager whose pages come from
 * AboutPagerAdapter. initView fills the tab labels, attaches the adapter and hooks the title bar's
 * right view to showConsultation. showConsultation opens WeChat through WeiXinCommon when it is
 * installed, or shows a toast asking the user to install it.
 */
package com.aldavik.activity.ui.mine.about

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.aldavik.activity.R
import com.aldavik.activity.common.WeiXinCommon
import com.aldavik.activity.common.utils.isWeChatInstalled
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.ActivityAboutBinding
import com.aldavik.activity.ui.mine.about.adapter.AboutPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity<AboutViewModel, ActivityAboutBinding>() {

    private lateinit var aboutPagerAdapter: AboutPagerAdapter
    /**
     * Filled once by setTitleList with the same six strings, in the same order, as the adapter's
     * own list, so each tab label matches its page.
     */
    private val titleList = mutableListOf<String>()

    override fun getLayoutId(): Int = R.layout.activity_about
    override fun viewModelClass(): Class<AboutViewModel> = AboutViewModel::class.java
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this

        // The tabs are created and linked to container before the adapter is set on the next
        // lines.
        setTitleList()
        aboutPagerAdapter = AboutPagerAdapter(this, supportFragmentManager)
        mBinding.container.adapter = aboutPagerAdapter
        // Tapping the title bar's right view runs the WeChat check in showConsultation.
        mBinding.includeTitle.rightView.setOnClickListener{
            showConsultation("红标-关于示例网")
        }
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Appends to titleList and to the tab strip without clearing either, so a second call would
     * duplicate all six labels and tabs.
     */
    fun setTitleList() {
        titleList.add(getString(R.string.introduction))
        titleList.add(getString(R.string.dszjs))
        titleList.add(getString(R.string.honor))
        titleList.add(getString(R.string.linksb))
        titleList.add(getString(R.string.xieyiyonghu))
        titleList.add(getString(R.string.xieyiyinsi))
        // Scrollable mode lets the six labels keep their natural width instead of being squeezed
        // to fit the screen.
        mBinding.mainTab.tabMode = TabLayout.MODE_SCROLLABLE
        for (title in titleList) {
            mBinding.mainTab.addTab(mBinding.mainTab.newTab().setText(title))
        }
        mBinding.mainTab.setupWithViewPager(mBinding.container)

    }

    /**
     * Whether isWeChatInstalled returns true alone decides between opening WeChat and showing the
     * toast.
     */
    fun showConsultation(business: String) {
        if (isWeChatInstalled(this)) {
            WeiXinCommon.initWX(this)
        } else {
            showToast(this, "此功能需要您安装微信！")
        }
    }
}
