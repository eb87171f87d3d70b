/*
 * Hosts the main tab screen. initView builds a map from tab index to fragment once and selects tab
 * 0. setSelect hides the visible fragment and shows or adds the chosen one in a single
 * transaction, and it is reached both through the layout binding and through the change_tab bus.
 * position remembers the current tab so that selecting it again does nothing. Back must be pressed
 * twice within two seconds to leave, and touches with more than one finger are swallowed.
 */
package com.aldavik.activity.ui.main

import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.aldavik.activity.R
import com.aldavik.activity.base.BaseUserActivity
import com.aldavik.activity.common.WeiXinCommon
import com.aldavik.activity.common.bus.LiveBus
import com.aldavik.activity.common.utils.isWeChatInstalled
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.common.utils.bar.StateAppBar
import com.aldavik.activity.common.utils.bar.SystemBarUtils
import com.aldavik.activity.databinding.ActivityMainBinding
import com.aldavik.activity.ui.buytm.BuyTmFragment
import com.aldavik.activity.ui.home.HomeFragment
import com.aldavik.activity.ui.mine.MineFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * 上一次返回按键时间记录, 用于双击退出
     */
    private var previousTimeMillis: Long = 0

    /**
     * Starts at -1, which no tab uses, so the first setSelect(0) is never taken for the tab
     * already shown.
     */
    private var position = -1

    /**
     * Keys are tab indices 0, 2 and 3. Index 1 has no fragment because it opens WeChat instead.
     */
    private lateinit var fragments: Map<Int, Fragment>

    override fun getLayoutId() = R.layout.activity_main

    override fun viewModelClass() = MainViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        LiveBus.get<Boolean>("main_start").post(true)
        LiveBus.get<Boolean>("holder_exit").post(true)
        StateAppBar.translucentStatusBar(this, true)
        mBinding.activity = this

        mBinding.arvHome.setAnimation("lottie_home.json")
        mBinding.arvCus.setAnimation("lottie_consultation.json")
        mBinding.arvMine.setAnimation("lottie_me.json")

        fragments = mapOf(
            0 to createFragment(HomeFragment::class.java),
            2 to createFragment(MineFragment::class.java),
            3 to createFragment(BuyTmFragment::class.java),
        )
        setSelect(0)


    }

    override fun observe() {
        super.observe()
        // Lets other screens switch tabs by posting an index, which goes through the same rules as
        // any other setSelect call.
        LiveBus.get<Int>("change_tab").observe(this) {
            setSelect(it)
        }
    }

    fun setSelect(id: Int) {
        /**
         * 同一界面不进行切换
         */
        when {
            this.position == id -> {
                fragments.entries.firstOrNull { it.key == id }?.value
            }

            // Index 1 never becomes the current tab. It starts WeChat when it is installed or
            // shows a toast, and it leaves position and the highlights unchanged.
            id == 1 -> {
                if (this.isWeChatInstalled()) {
                    WeiXinCommon.initWX(this)
                } else {
                    showToast("此功能需要您安装微信！")
                }
            }

            // Every id except 4 clears all highlights before showFragment marks the chosen one. An
            // id without a map entry only hides the visible fragment, yet it is still stored as
            // position.
            id != 4 -> {
                resetImgColor()
                showFragment(id)
                this.position = id
            }
        }

    }

    private fun createFragment(clazz: Class<out Fragment>) = supportFragmentManager
        .fragments.firstOrNull { it.javaClass == clazz } ?: when (clazz) {
        HomeFragment::class.java -> HomeFragment.newInstance()
        MineFragment::class.java -> MineFragment.newInstance()
        BuyTmFragment::class.java -> BuyTmFragment.newInstance()
        else -> throw IllegalArgumentException("argument ${clazz.simpleName} is illegal")
    }

    private fun resetImgColor() {
        mBinding.arvHome.isChecked = false
        mBinding.arvCus.isChecked = false
        mBinding.arvMine.isChecked = false
        mBinding.tvHome.setTextColor(resources.getColor(R.color.colorDarkGrey))
        mBinding.tvCus.setTextColor(resources.getColor(R.color.colorDarkGrey))
        mBinding.tvMine.setTextColor(resources.getColor(R.color.colorDarkGrey))
    }

    private fun showFragment(index: Int) {
        val fragment = supportFragmentManager.fragments
            .firstOrNull { it.isVisible && fragments.values.contains(it) }
        val needShowFragment = fragments.entries.firstOrNull { it.key == index }?.value

        supportFragmentManager.beginTransaction().apply {
            // Hiding and showing or adding run in one transaction. commitAllowingStateLoss lets it
            // commit even after the state has been saved.
            if (fragment?.isVisible == true) hide(fragment)
            if (needShowFragment != null) {
                if (needShowFragment.isAdded) show(needShowFragment) else add(
                    R.id.container, needShowFragment
                )
            }
        }.commitAllowingStateLoss()

        // Tab 2 passes true to setStatusBarDarkMode and tabs 0 and 3 pass false. Tab 3 highlights
        // the home icon and label.
        when (index) {
            0 -> {
                SystemBarUtils.setStatusBarDarkMode(this, false)
                mBinding.arvHome.isChecked = true
                mBinding.tvHome.setTextColor(resources.getColor(R.color.colorPrimary))
            }
            2 -> {
                SystemBarUtils.setStatusBarDarkMode(this, true)
                mBinding.arvMine.isChecked = true
                mBinding.tvMine.setTextColor(resources.getColor(R.color.colorPrimary))
            }

            3 -> {
                SystemBarUtils.setStatusBarDarkMode(this, false)
                mBinding.arvHome.isChecked = true
                mBinding.tvHome.setTextColor(resources.getColor(R.color.colorPrimary))
            }
        }
    }

    /**
     * 双击退出程序
     */
    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // previousTimeMillis starts at 0, so the first press only shows the toast. For example, a
        // press at 10000 ms is stored, and a press at 11500 ms gives 1500, which is under 2000, so
        // the activity closes.
        val exitInterval = currentTimeMillis - previousTimeMillis
        if (exitInterval < 2000) { // 2秒内再次返回时退出
            super.onBackPressed()
        } else {
            showToast(R.string.press_again_to_exit)
            previousTimeMillis = currentTimeMillis
        }
    }

    /**
     * 禁止MainActivity出现多个手指点击的效果
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning true consumes the event without passing it to child views.
        if (ev.pointerCount > 1) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }
}
