/*
 * Builds the home screen: a menu grid, an image banner, two logo images, a WeChat consultation
 * button and a "more functions" popup, each filled by LiveData from HomeViewModel. initView
 * creates the popup and menu adapter, initData asks the view model for logo, menu and banner data,
 * and observe renders each list when it arrives. Menu taps navigate by grid position, banner taps
 * open the tapped item, and popup picks arrive through LiveBus.userHomeMore. Most clicks send both
 * a user-behaviour log through the view model and a Huawei analytics event through HuaweiEvent.
 */
package com.aldavik.activity.ui.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.aldavik.activity.ActivityManager
import com.aldavik.activity.R
import com.aldavik.activity.bean.ADsData
import com.aldavik.activity.bean.ConvType
import com.aldavik.activity.common.WeiXinCommon
import com.aldavik.activity.common.bus.LiveBus
import com.aldavik.activity.common.huawei.HuaweiHelper
import com.aldavik.activity.common.utils.getNow
import com.aldavik.activity.common.utils.getMiLogInfo
import com.aldavik.activity.common.utils.isWeChatInstalled
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.FragmentHomeBinding
import com.aldavik.activity.ui.business.BusinessListActivity
import com.aldavik.activity.ui.business.detail.BusinessDetailActivity
import com.aldavik.activity.ui.home.adapter.BannerAdapter
import com.aldavik.activity.ui.home.adapter.MenuAdapter
import com.aldavik.activity.ui.home.menu.TMztActivity
import com.aldavik.activity.ui.home.pop.MorePopupWindow
import com.aldavik.activity.ui.registertm.TmRegisterActivity
import com.aldavik.activity.ui.search.SearchActivity
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.ScaleInTransformer
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    /**
     * Nullable so that showPop can recreate the popup if it is missing; the menu observer
     * dereferences it with !!.
     */
    private var morePopupWindow: MorePopupWindow? = null
    private lateinit var menuAdapter: MenuAdapter

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun viewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun initView() {
        super.initView()
        mBinding.ivConsultation.setOnClickListener {
            // The WeChat consultation only starts when WeChat is installed; otherwise a toast
            // tells the user to install it.
            if (isWeChatInstalled(requireActivity())) {
                WeiXinCommon.initWX(requireActivity())
            } else {
                showToast(requireActivity(), "此功能需要您安装微信！")
            }
        }
        //更多功能pop
        morePopupWindow = MorePopupWindow(requireContext())
        menuAdapter = MenuAdapter().apply {
            // The title logged comes from the tapped item, but jumpMenu picks the destination by
            // position alone, so the order of the menu data decides where each cell leads.
            setOnItemClickListener { _, _, position ->
                val aDsData = data[position]
                jumpMenu(position)
                mViewModel.userBehaviorLog("click", "首页金刚位菜单点击_${aDsData.atitle}", getNow())
            }
        }
        mBinding.menu.adapter = menuAdapter
    }

    override fun initData() {
        super.initData()
        // Exposes the fragment to the data-binding layout so it can call this fragment's public
        // methods.
        mBinding.fragment = this
        mViewModel.getMiLog("444758", getMiLogInfo(requireContext()), ConvType.APP_ACTIVE, "607472")
        mViewModel.getLogo()
        mViewModel.getMenu()
        mViewModel.getBanner()
    }

    override fun observe() {
        super.observe()

        mViewModel.menuList.observe(viewLifecycleOwner) { list ->
            val menuList = mutableListOf<ADsData>()
            val moreList = mutableListOf<ADsData>()
            // Splits the list at the first item whose link is "more": menuList takes everything up
            // to and including it, and moreList takes everything after it. For [A, B, more, C, D]
            // that gives menu [A, B, more] and more [C, D]. With no "more" item, isCanAdd stays
            // true, so both lists receive the whole list.
            var isCanAdd = true
            for (aDsData in list) {
                if (isCanAdd) {
                    menuList.add(aDsData)
                }
                if (aDsData.link == "more") {
                    isCanAdd = false
                }
            }
            for (aDsData in list) {
                if (isCanAdd) {
                    moreList.add(aDsData)
                }
                if (aDsData.link == "more") {
                    isCanAdd = true
                }
            }
            // If any item's title differs, positions 3 and 4 are renamed, which fixes their titles
            // to match jumpMenu's cases 3 and 4. A non-empty menu list needs at least five entries
            // here.
            for (item in menuList) {
                if (item.atitle != "商标信息变化") {
                    menuList[3].atitle = "商标信息变化"
                }
                if (item.atitle != "商标维权保护") {
                    menuList[4].atitle = "商标维权保护"
                }
            }
            // Sets the first popup entry's title to the one that the LiveBus.userHomeMore observer
            // checks for; this is skipped when moreList is empty.
            for (item in moreList) {
                if (item.atitle != "logo精品设计") {
                    moreList[0].atitle = "logo精品设计"
                }
            }
            menuAdapter.setList(menuList)
            // Needs morePopupWindow to have been created, as initView does.
            morePopupWindow!!.setData(moreList)
        }

        mViewModel.bannerList.observe(viewLifecycleOwner) {
            //banner
            if (it.isNotEmpty()) {
                mBinding.banner.setAdapter(BannerAdapter(it)).addBannerLifecycleObserver(this).setOrientation(Banner.HORIZONTAL)
                    .setLoopTime(3000).setScrollTime(500).setPageTransformer(ScaleInTransformer()).setIndicator(CircleIndicator(context))
                    .setIndicatorSelectedColorRes(R.color.colorPrimary).setIndicatorNormalColorRes(R.color.colorWhite)
                    .setIndicatorSelectedWidth(AutoSizeUtils.dp2px(context, 5f)).setIndicatorNormalWidth(AutoSizeUtils.dp2px(context, 5f))
                    .setOnBannerListener { data, position ->
                        val aDsData = data as ADsData
                        ActivityManager.startForName(aDsData)
                        HuaweiEvent("banner", "banner_${position}_url:${aDsData.link}")
                        mViewModel.userBehaviorLog("click", "首页banner点击_${position}_url:${aDsData.link}", getNow())
                    }
                mBinding.banner.visibility = View.VISIBLE
            }
        }

        // Observed with the fragment itself as owner, not viewLifecycleOwner. The list needs at
        // least two entries: entry 0 fills the background image and entry 1 the logo. A URL ending
        // in ".gif" is loaded as an animated GIF.
        mViewModel.logoList.observe(this) {
            if (!TextUtils.isEmpty(it[0].pic)) {
                if (it[0].pic.endsWith(".gif")) {
                    Glide.with(this).asGif().load(it[0].pic).into(mBinding.ivLogoBg)
                } else {
                    Glide.with(this).load(it[0].pic).into(mBinding.ivLogoBg)
                }
            }
            if (!TextUtils.isEmpty(it[1].pic)) {
                if (it[1].pic.endsWith(".gif")) {
                    Glide.with(this).asGif().load(it[1].pic).into(mBinding.ivLogo)
                } else {
                    Glide.with(this).load(it[1].pic).into(mBinding.ivLogo)
                }
            }
        }

        LiveBus.userHomeMore.observe(viewLifecycleOwner) {
            when {
                it.atitle == "logo精品设计" -> {
                    // The popup's "logo精品设计" entry opens the detail screen with id "130"; every
                    // other popup entry opens TMztActivity.
                    ActivityManager.start(BusinessDetailActivity::class.java, mapOf("id" to "130"))
                }
                else -> {
                    ActivityManager.start(TMztActivity::class.java)
                }
            }
            mViewModel.userBehaviorLog("click", "首页banner点击_${it.atitle}", getNow())
            HuaweiEvent("金刚位", it.atitle)
        }
    }


    //金刚菜单跳转
    fun jumpMenu(id: Int) {
        var msg = ""
        // Positions 0 to 5 match the menu's fixed order: 0 switches to tab 3 through LiveBus, 5
        // opens the popup, and the others start screens. Any other position starts nothing but
        // still sends the Huawei event.
        when (id) {
            0 -> {//购买商标
                msg = "购买商标"
                LiveBus.changeTab.post(3)
            }
            1 -> {//商标注册
                msg = "商标注册"
                ActivityManager.start(TmRegisterActivity::class.java)
            }
            2 -> {//专利版权
                msg = "专利版权"
                ActivityManager.start(BusinessListActivity::class.java, mapOf("bus" to "专利版权"))
            }
            3 -> {//商标信息变化
                msg = "商标信息变化"
                ActivityManager.start(BusinessListActivity::class.java, mapOf("bus" to "商标信息变化"))
            }
            4 -> {//商标维权保护
                msg = "商标维权保护"
                ActivityManager.start(BusinessListActivity::class.java, mapOf("bus" to "商标维权保护"))
            }
            5 -> {//更多功能
                msg = "更多功能"
                showPop()
            }
        }
        HuaweiEvent("金刚位", msg)
    }

    // 更多功能pop
    fun showPop() {
        // Creates the popup again if it is null, and shows it below llParent only when it is not
        // already showing.
        if (morePopupWindow == null) morePopupWindow = MorePopupWindow(requireContext())
        if (!morePopupWindow!!.isShowing) morePopupWindow?.showPopup(mBinding.llParent)
    }

    companion object {
        fun newInstance() = HomeFragment()
    }

    //banner跳转
    fun jumpLink(link: String) {
        // Splits a link into its path and its query map before starting the target screen.
        ActivityManager.startForCls(getURI(link), getParams(link))
    }

    fun getURI(url: String): String {
        if (TextUtils.isEmpty(url)) {
            return ""
        }
        var uri = url.trim { it <= ' ' }
        if (uri.contains("?")) {
            uri = uri.substring(0, uri.indexOf("?"))
        }
        return uri
    }

    fun getParams(url: String): MutableMap<String, String> {
        val map = HashMap<String, String>()
        if (TextUtils.isEmpty(url) || !url.contains("?")) {
            return map
        }
        var param = url.trim { it <= ' ' }
        param = param.substring(param.indexOf("?") + 1)
        if (!param.contains("=")) {
            return map
        }
        // Trailing empty pieces are dropped, so "a=1&" yields just ["a=1"]. For
        // "a=1&b=&=c&d&x=1=2" the map is a→"1" and b→"". "=c" is skipped because it starts with
        // "=", "d" because it has no "=", and "x=1=2" because it splits into three parts.
        val items = param.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (item in items) {
            if (item.contains("=") && !item.startsWith("=")) {
                if (item.endsWith("=")) {
                    // All "=" signs are removed, leaving only the key, which is stored with an
                    // empty value.
                    handleParams(item.replace("=", "")).let {
                        map[it] = ""
                    }
                } else {
                    val arr = item.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (arr.size == 2) {
                        handleParams(arr[0]).let {
                            handleParams(arr[1]).let { it1 ->
                                map[it] = it1
                            }
                        }
                    }
                }
            }
        }
        return map
    }

    private fun handleParams(str: String): String {
        // Decodes only these eight escapes, in this order and in one pass each, so "%252B" becomes
        // "%2B" rather than "+".
        return str.replace("%2B","+").replace("%20"," ").replace("%2F","/").replace("%3F","?")
            .replace("%25","%").replace("%23","#").replace("%26","&").replace("%3D","=")
    }

    //首页搜索
    fun toSearch() {
        ActivityManager.start(SearchActivity::class.java)
        // Logs the search-box click with the current time after starting SearchActivity.
        mViewModel.userBehaviorLog("click", "首页搜索框_搜索", getNow())
        HuaweiEvent("搜索", "搜索")
    }

    fun HuaweiEvent(event_local: String, event_value: String) {
        // Every home-page event shares the name "home_page_btn" and the function "click". Only the
        // location and the value vary between calls.
        val bundle = Bundle()
        bundle.putString("event_name", "home_page_btn")
        bundle.putString("event_local", event_local)
        bundle.putString("event_function", "click")
        bundle.putString("event_value", event_value)
        HuaweiHelper.onEvent(bundle)
    }
}
