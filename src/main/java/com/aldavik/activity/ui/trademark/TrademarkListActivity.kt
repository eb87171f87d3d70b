/*
 * Shows a searchable, category-filtered list of trademarks for transfer, where every reload goes
 * through the view model with the three filter fields keyword, search_type and intCls. initView
 * builds the two adapters and wires the search box, pull-to-refresh, load-more and the title
 * button. initData must set intCls from the launch intent before triggering the first refresh and
 * the category fetch. observe pushes the view model's LiveData into the adapters, the refresh
 * layout and the count label. Each user action also logs a behaviour record and a Huawei analytics
 * event.
 */
package com.aldavik.activity.ui.trademark

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.aldavik.activity.R
import com.aldavik.activity.bean.ScreenItemInfo
import com.aldavik.activity.bean.TrademarkInfo
import com.aldavik.activity.common.WeiXinCommon
import com.aldavik.activity.common.adapter.CommonLoadMoreView
import com.aldavik.activity.common.adapter.LoadMoreStatus
import com.aldavik.activity.common.huawei.HuaweiHelper
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.common.utils.getNow
import com.aldavik.activity.common.utils.isWeChatInstalled
import com.aldavik.activity.databinding.ActivityTrademarkListBinding
import com.aldavik.activity.ui.trademark.adapter.TmClsAdapter
import com.aldavik.activity.ui.trademark.adapter.TrademarkListAdapter
import com.aldavik.activity.ui.trademark.detail.TrademarkDetailActivity

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected screen whose view model type and layout come from the two overrides below, and
 * whose filter state lives in the public fields.
 */
@AndroidEntryPoint
class TrademarkListActivity :
    Hilt_TrademarkListActivity() {

    private lateinit var trademarkListAdapter: TrademarkListAdapter
    private lateinit var tmClsAdapter: TmClsAdapter
    /**
     * Current search term, set only by the editor action, the clear button or an emptied search
     * box.
     */
    var keyword: String = ""
    var search_type: String = ""
    /**
     * Category filter sent as a string; category clicks overwrite it with the clicked item's id,
     * and the "cls" extra overwrites it at startup.
     */
    var intCls: String = "0"//商标的类别，默认传0


    override fun viewModelClass(): Class<TrademarkListViewModel> {
        return TrademarkListViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_trademark_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this

        trademarkListAdapter = TrademarkListAdapter().apply {
            loadMoreModule.apply {
                loadMoreView = CommonLoadMoreView()//自定义加载更多的提示
                setOnLoadMoreListener {
                    // Paging reuses the same filters as the last refresh, so a filter must be
                    // changed through refresh, not by editing these fields alone.
                    mViewModel.loadMore(keyword, search_type, intCls)
                }
            }
            onAttachedToRecyclerView(mBinding.recycler)
            setEmptyView(R.layout.layout_empty)
            setOnItemClickListener { adapter, view, position ->
                val mTrademarkInfo = data[position] as TrademarkInfo
                // Items with an empty sbID open nothing and log nothing.
                if (mTrademarkInfo.sbID.isNotEmpty()) {
                    // The detail key joins id and big class, e.g. sbID "123" and sbBigClassID "25"
                    // give "123_25".
                    TrademarkDetailActivity.newInstance(
                        mTrademarkInfo.sbID + "_" + mTrademarkInfo.sbBigClassID,
                        mTrademarkInfo.sbName
                    )

                    mViewModel.userBehaviorLog(
                        "click",
                        "商标转让列表_商标详情_" + mTrademarkInfo.sbBigClassName + "_" + mTrademarkInfo.sbName,
                        getNow()
                    )
                    HuaweiEvent("商标转让列表", "商标详情_" + mTrademarkInfo.sbBigClassName + "_" + mTrademarkInfo.sbName)

                }
            }
        }

        tmClsAdapter = TmClsAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                tmClsAdapter.check(position)
                // The filter takes the clicked item's id rather than its position, then reloads
                // the list from the first page.
                intCls=data[position].id.toString()
                mViewModel.refresh(keyword, search_type, intCls)


                mViewModel.userBehaviorLog(
                    "click",
                    "商标转让列表_类别查询_" + intCls + "类",
                    getNow()
                )
                HuaweiEvent("商标转让列表", "类别查询_" + intCls + "类")
            }
        }

        mBinding.recycler.adapter = trademarkListAdapter
        // Pull-to-refresh reloads with whatever filters are currently held.
        mBinding.refreshLayout.setOnRefreshListener { mViewModel.refresh(keyword, search_type, intCls) }
        mBinding.clsRecyclerView.layoutManager = LinearLayoutManager(this@TrademarkListActivity)
        mBinding.clsRecyclerView.adapter = tmClsAdapter

        mBinding.includeTitle.rightView.setOnClickListener {
            // The analytics log and event below run whether or not WeChat is installed.
            if (isWeChatInstalled(this@TrademarkListActivity)) {
                WeiXinCommon.initWX(this@TrademarkListActivity)
            } else {
                showToast("此功能需要您安装微信！")
            }
            mViewModel.userBehaviorLog(
                "click",
                "商标转让列表_咨询客服",
                getNow()
            )
            HuaweiEvent("商标转让列表", "咨询客服")

        }

        addwatch()

    }


    override fun initData() {
        super.initData()
        // 首页banner链接带的类别（如 cls=25）：列表按该类打开
        intent.getStringExtra("cls")?.let { intCls = it }
        // Runs after intCls is read from the intent, so the first load already uses the banner's
        // category.
        mBinding.refreshLayout.autoRefresh()
        mViewModel.getTMCls()
    }


    override fun observe() {
        super.observe()
        mViewModel.apply {
            trademarkList.observe(this@TrademarkListActivity) {
                trademarkListAdapter.setList(it)
            }

            refreshStatus.observe(this@TrademarkListActivity) {
                // The spinner is stopped only when the view model reports the refresh as finished
                // (false).
                if (!it) mBinding.refreshLayout.finishRefresh()
            }

            tmClsList.observe(this@TrademarkListActivity) {
                Log.d("tmClsList", "observe: "+it)
                tmClsAdapter.setList(it)
                // 左侧类别列表选中打开时的类别
                intCls.toIntOrNull()?.takeIf { cls -> cls in 1 until it.size }?.let { cls ->
                    tmClsAdapter.check(cls)
                    mBinding.clsRecyclerView.scrollToPosition(cls)
                }
            }

            loadMoreStatus.observe(this@TrademarkListActivity) {
                when (it) {
                    LoadMoreStatus.COMPLETED -> {
                        trademarkListAdapter.loadMoreModule.loadMoreComplete()
                    }
                    LoadMoreStatus.ERROR -> {
                        trademarkListAdapter.loadMoreModule.loadMoreFail()
                    }
                    LoadMoreStatus.END -> {
                        // Marks paging as exhausted so no further loadMore calls are made.
                        trademarkListAdapter.loadMoreModule.loadMoreEnd(false)
                    }
                    else -> {}
                }
            }

            countTm.observe(this@TrademarkListActivity) {
                mBinding.listNum.text = it
            }
        }
    }

    //添加监听
    fun addwatch() {
        //给搜索框添加文本监听事件

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    mBinding.clearText.visibility = View.VISIBLE
                } else {
                    mBinding.clearText.visibility = View.GONE

                    // Reloads only when a keyword was active, so emptying a box that held an
                    // unsent term does not trigger a request.
                    if (!TextUtils.isEmpty(keyword)) {
                        // The keyword is reset before logging, so this event records an empty
                        // keyword.
                        keyword = ""
                        mViewModel.userBehaviorLog(
                            "click",
                            "商标转让列表_搜索_关键词：" + keyword,
                            getNow()
                        )
                        HuaweiEvent("商标转让列表", "搜索_关键词：" + keyword)

                        mViewModel.refresh(keyword, search_type, intCls)

                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        //键盘搜索点击事件
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            //点击了搜索
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //收起键盘
                closeKeyboard()
                //按关键词搜索
                if (!TextUtils.isEmpty(mBinding.etSearch.text.toString().trim { it <= ' ' })) {
                    // The trim removes spaces and control characters (all chars up to ' '), so a
                    // whitespace-only entry searches with an empty keyword.
                    keyword = mBinding.etSearch.text.toString().trim { it <= ' ' }
                } else {
                    keyword = ""
                }
                mViewModel.userBehaviorLog(
                    "click",
                    "商标转让列表_搜索_关键词：" + keyword,
                    getNow()
                )
                HuaweiEvent("商标转让列表", "搜索_关键词：" + keyword)
                mViewModel.refresh(keyword, search_type, intCls)
            }
            // Returning false leaves the action unconsumed, so the default IME handling still
            // runs.
            false
        }

        //点击清空编辑框
        mBinding.clearText.setOnClickListener(View.OnClickListener {
            // Emptying the text also fires onTextChanged above while keyword is still set, which
            // clears it and refreshes there too.
            mBinding.etSearch.setText("")
            keyword = ""
            mViewModel.refresh(keyword, search_type, intCls)

            mViewModel.userBehaviorLog(
                "click",
                "商标转让列表_搜索_清除搜索词",
                getNow()
            )
            HuaweiEvent("商标转让列表", "清除搜索词")


        })
    }

    /**
     * 收起键盘
     */
    fun closeKeyboard() {
        // Hiding needs a focused view's window token, so nothing happens when no view has focus.
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    //获取商标分类从array.xml
    private fun getTMCls(){
        // Builds the category list from the tm_class string array, using each entry's index as its
        // id and passing true as the third argument only for index 0.
        val clssList= ArrayList<ScreenItemInfo>()
        var mScreenItemInfo:ScreenItemInfo?=null
        val itemTag=R.array.tm_class
        val mItemTag: Array<String> = resources.getStringArray(itemTag)
        val len=mItemTag.size
        for(i in 0 until len){
            if (i==0){
                mScreenItemInfo=ScreenItemInfo(i,mItemTag[i],true)
            }else {
                mScreenItemInfo=ScreenItemInfo(i,mItemTag[i])
            }
            clssList.add(mScreenItemInfo!!)

        }
        Log.d("listLarge", "getTMCls: "+clssList)
        // Replaces the adapter's data with the built list and then asks for a full redraw.
        tmClsAdapter?.setList(clssList)
        tmClsAdapter?.notifyDataSetChanged()
    }



    //华为自定义事件
    fun HuaweiEvent(event_local:String,event_value:String){
        // Every event shares the fixed name "tm_list_page_btn" and function "click"; only the
        // location and value vary per call.
        val bundle = Bundle()
        bundle.putString("event_name", "tm_list_page_btn")
        bundle.putString("event_local", event_local)
        bundle.putString("event_function", "click")
        bundle.putString("event_value", event_value)
        HuaweiHelper.onEvent(bundle)
    }
}
