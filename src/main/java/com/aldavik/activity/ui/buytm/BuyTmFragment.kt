/*
 * Purchase page showing a rotating banner, a fixed three-entry menu and a hot trademark category
 * list. initView builds both adapters, wires their click handlers and reads two string arrays from
 * resources. initData then fills the lists from those arrays and asks the view model for banners.
 * Those arrays are lateinit, so initView must run first. Every tap opens an activity and records
 * the click twice: once through mViewModel.userBehaviorLog and once as an analytics event built by
 * HuaweiEvent.
 */
package com.aldavik.activity.ui.buytm

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.aldavik.activity.ActivityManager
import com.aldavik.activity.R
import com.aldavik.activity.bean.HotClsInfo
import com.aldavik.activity.common.huawei.HuaweiHelper
import com.aldavik.activity.common.utils.getNow
import com.aldavik.activity.databinding.FragmentBuyTmBinding
import com.aldavik.activity.ui.buytm.adapter.HotClsAdapter
import com.aldavik.activity.ui.buytm.adapter.MenuAdapter
import com.aldavik.activity.ui.empower.TmEmpowerActivity
import com.aldavik.activity.ui.home.adapter.BannerAdapter
import com.aldavik.activity.ui.registertm.TmRegisterActivity
import com.aldavik.activity.ui.trademark.TrademarkClsListActivity
import com.aldavik.activity.ui.trademark.TrademarkListActivity
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.ScaleInTransformer
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 购买商标页
 */
@AndroidEntryPoint
class BuyTmFragment : Hilt_BuyTmFragment() {
    /**
     * Appended to on every getHotCls call and never cleared, so calling it again duplicates the
     * hot categories.
     */
    var hotClsList: MutableList<HotClsInfo> = mutableListOf()
    /**
     * Order matters: the menu click handler maps positions 0, 1 and 2 to the transfer,
     * registration and authorization screens, so reorder both together.
     */
    var menuList: List<HotClsInfo> = arrayListOf(
        HotClsInfo(
            img = R.mipmap.icon_buy_page_purchase,
            title = "商标转让"
        ),
        HotClsInfo(
            img = R.mipmap.icon_buy_page_reg,
            title = "商标注册"
        ),
        HotClsInfo(
            img = R.mipmap.icon_buy_page_gem,
            title = "品牌授权"
        )
    )
    /**
     * Parallel to menuCls: getHotCls reads menuCls at each index of menuStr, so menuCls must be at
     * least as long.
     */
    private lateinit var menuStr: List<String>
    private lateinit var menuCls: List<String>

    private lateinit var hotClsAdapter: HotClsAdapter
    private lateinit var menuAdapter: MenuAdapter
    override fun getLayoutId(): Int = R.layout.fragment_buy_tm

    override fun viewModelClass(): Class<BuyTmViewModel> = BuyTmViewModel::class.java

    companion object {
        fun newInstance(): BuyTmFragment = BuyTmFragment()
    }

    override fun initView() {
        super.initView()

        mBinding.fragment = this
        hotClsAdapter = HotClsAdapter()
        // The tapped item's cls is sent as "intCls" to the category list screen and also appears
        // in both log entries.
        hotClsAdapter.setOnItemClickListener { adapter, view, position ->
            // 进入商标列表
            val parameter = mapOf<String, Any>(Pair("intCls", hotClsAdapter.data[position].cls))
            ActivityManager.start(
                TrademarkClsListActivity::class.java, parameter
            )
            // getNow fills the view model's third parameter, event_name, with the current time.
            mViewModel.userBehaviorLog(
                "click",
                "买商标页_热门商标_商标类别:" + hotClsAdapter.data[position].cls,
                getNow()

            )
            HuaweiEvent("热门商标", "商标类别:" + hotClsAdapter.data[position].cls)

        }


        menuAdapter = MenuAdapter()
        menuAdapter.setOnItemClickListener { _, _, position ->
            var tag = "";
            when (position) {
                0 -> {
                    tag = "商标转让"
                    ActivityManager.start(TrademarkListActivity::class.java)
                }
                1 -> {
                    tag = "商标注册"
                    ActivityManager.start(TmRegisterActivity::class.java)
                }
                2 -> {
                    tag = "品牌授权"
                    ActivityManager.start(TmEmpowerActivity::class.java)
                }
            }
            mViewModel.userBehaviorLog(
                "click",
                "买商标页_金刚位菜单_" + tag,
               getNow()


            )
            HuaweiEvent("金刚位", tag)
        }
        mBinding.hotMore.setOnClickListener {
            ActivityManager.start(TrademarkListActivity::class.java)

            mViewModel.userBehaviorLog(
                "click",
                "买商标页_热门商标_更多",
               getNow()

            )
            HuaweiEvent("热门商标", "更多")
        }
        // toMutableList copies each resource array into a list; getHotCls relies on these being
        // set here.
        menuStr = requireActivity().resources.getStringArray(R.array.hot_trademark_category).toMutableList()
        menuCls = requireActivity().resources.getStringArray(R.array.hot_trademark_cls).toMutableList()

        mBinding.hotCls.adapter = hotClsAdapter
        mBinding.tmMenu.adapter = menuAdapter

    }

    override fun initData() {
        super.initData()
        getHotCls()
        mViewModel.getBanner()
    }

    override fun observe() {
        super.observe()
        // Each emission installs a new BannerAdapter, looping every 3000 ms with 500 ms scrolls
        // and 5 dp indicators. The banner is only made visible once data has arrived.
        mViewModel.bannerList.observe(viewLifecycleOwner) {
            mBinding.banner.setAdapter(BannerAdapter(it))
                .addBannerLifecycleObserver(this)
                .setOrientation(RecyclerView.HORIZONTAL)
                .setLoopTime(3000L)
                .setScrollTime(500)
                .setPageTransformer(ScaleInTransformer())
                .setIndicator(CircleIndicator(context))
                .setIndicatorSelectedColorRes(R.color.colorPrimary)
                .setIndicatorNormalColorRes(R.color.colorWhite)
                .setIndicatorSelectedWidth(AutoSizeUtils.dp2px(context, 5f))
                .setIndicatorNormalWidth(AutoSizeUtils.dp2px(context, 5f))
                .setOnBannerListener { _, _ -> }
            mBinding.banner.visibility = View.VISIBLE
        }
    }

    /**
     * The menu gets the fixed three entries. Each hot category stores its array index as img: with
     * two array entries, the items get img 0 and 1 and cls from menuCls[0] and menuCls[1].
     */
    fun getHotCls() {
        menuAdapter.setList(menuList)
        menuStr.forEachIndexed { index, s ->
            val info = HotClsInfo(title = s, cls = menuCls[index], img = index)
            hotClsList.add(info)
        }
        hotClsAdapter.setList(hotClsList)
    }

    /**
     * Event name and function are fixed as "tm_page_btn" and "click"; only the location and value
     * vary per tap.
     */
    fun HuaweiEvent(event_local: String, event_value: String) {
        val bundle = Bundle()
        bundle.putString("event_name", "tm_page_btn")
        bundle.putString("event_local", event_local)
        bundle.putString("event_function", "click")
        bundle.putString("event_value", event_value)
        HuaweiHelper.onEvent(bundle)

    }
}
