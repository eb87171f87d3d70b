package com.aldavik.activity.ui.business

import android.os.Bundle
import android.view.View
import com.aldavik.activity.ActivityManager
import com.aldavik.activity.R
import com.aldavik.activity.bean.BusinessServiceInfo
import com.aldavik.activity.common.utils.getNow
import com.aldavik.activity.databinding.ActivityBusniessListBinding
import com.aldavik.activity.ui.business.adapter.BusinessListAdapter
import com.aldavik.activity.ui.business.detail.BusinessDetailActivity
import com.aldavik.activity.ui.html.HtmlActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessListActivity :
    Hilt_BusinessListActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_busniess_list
    }

    override fun viewModelClass(): Class<BusinessListViewModel> {
        return BusinessListViewModel::class.java
    }

    var businessList: MutableList<BusinessServiceInfo> = arrayListOf()
    private lateinit var businessListAdapter: BusinessListAdapter
    var busName = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        // A missing extra makes getStringExtra return null, and toString() turns that into the
        // text "null", which then becomes both the title and the name sent to the view model.
        busName = intent.getStringExtra("bus").toString()
        mBinding.includeTitle.tvTitle.text = busName
        mBinding.includeTitle.btnBack.setOnClickListener {
            finish()
        }
        businessListAdapter = BusinessListAdapter().apply {
            // Logs the click with the item's name and the current time, then opens the detail
            // screen with the item's link under the key "id"; data is the adapter's current list,
            // so position indexes whatever setList last supplied.
            setOnItemClickListener { adapter, view, position ->
                mViewModel.userBehaviorLog(
                    "click", "商标业务_" + data[position].name, getNow()
                )
                ActivityManager.start(
                    BusinessDetailActivity::class.java, mapOf("id" to data[position].link)
                )
            }
        }
        mBinding.busRecycler.adapter = businessListAdapter
    }

    override fun initData() {
        super.initData()
        // Only this exact name shows the hint and takes the patent path; any other value,
        // including an empty or "null" one, goes to getBusiness.
        if (busName == "专利版权")
        {
            mBinding.patentHint.visibility = View.VISIBLE
            mViewModel.getPatent()
        }else{
            mBinding.patentHint.visibility = View.GONE
            mViewModel.getBusiness(busName)
        }

    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this@BusinessListActivity) {
            if (it) showDialog() else dismissDialog()
        }
        mViewModel.businessInfo.observe(this@BusinessListActivity) {
            businessListAdapter.setList(it)
        }
        mViewModel.patentInfo.observe(this@BusinessListActivity) {
            mViewModel.getCopyright()
        }
        mViewModel.copyrightInfo.observe(this@BusinessListActivity) {
            businessListAdapter.setList(it)
        }
    }

    fun toCom() {
        ActivityManager.start(
            HtmlActivity::class.java,
            mapOf("title" to "尚象公司简介", "link" to "https://m.trademark.example/patent/patentdesc?source=android")
        )
    }
}
