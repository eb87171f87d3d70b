/*
 * Runs the international trademark registration detail screen: a continent list chooses which
 * country string array fills the country list, HTML content loaded by the view model is shown in a
 * WebView, and buttons open WeChat or a phone-submission dialog. The selected continent lives only
 * in the check flags of continentsList, which each button handler scans to build its analytics
 * event value. initView must assign both lateinit adapters before getContryList and
 * getContinentsList_2 use them. observe reacts to image, submitting and submit-status LiveData,
 * and onDestroy removes and destroys every WebView in the container.
 */
package com.aldavik.activity.ui.registertm.detail

import android.os.Bundle
import android.webkit.WebView
import com.aldavik.activity.R
import com.aldavik.activity.bean.ScreenItemInfo
import com.aldavik.activity.common.ChangeValueListener
import com.aldavik.activity.common.WeiXinCommon
import com.aldavik.activity.common.huawei.HuaweiHelper
import com.aldavik.activity.common.utils.isWeChatInstalled
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.ActivityInternationalDetailBinding
import com.aldavik.activity.ui.main.dialog.SubmitPhoneDialogFragment
import com.aldavik.activity.ui.registertm.adapter.ContinentsAdapter
import com.aldavik.activity.ui.registertm.adapter.ContryAdapter
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class InternationalActivity : Hilt_InternationalActivity<InternationalViewModel,ActivityInternationalDetailBinding>() {

    override fun getLayoutId(): Int {
       return R.layout.activity_international_detail
    }

    override fun viewModelClass(): Class<InternationalViewModel> {
        return InternationalViewModel::class.java
    }
    private var webView: WebView? = null
    /**
     * Adapters are created here before any list is loaded, because getContryList and
     * getContinentsList_2 write to the lateinit adapter fields.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this@InternationalActivity
        continentsAdapter = ContinentsAdapter()
        // The clicked position is also the index passed to getContryList, so it relies on the
        // order in getContinentsList_2 matching the branches there, for example position 1 loads
        // the europe array.
        continentsAdapter.setOnItemClickListener { _, _, position ->
            continentsAdapter.check(position)
            getContryList(position)
        }
        contryAdapter = ContryAdapter()
        mBinding.continents.adapter =  continentsAdapter

        mBinding.contry.adapter = contryAdapter
        // Index 0 is loaded first to match the first continent, which getContinentsList_2 marks as
        // checked.
        getContryList(0)
        mBinding.btnHandle.setOnClickListener {
            submitPhoneDialog("国际商标注册")
        }

        mBinding.btnConsultation.setOnClickListener {
            if (isWeChatInstalled(this@InternationalActivity)){
                WeiXinCommon.initWX(this@InternationalActivity)
            }else{
                showToast(this@InternationalActivity,"此功能需要您安装微信！")
            }
            // The scan keeps the name of the last checked item; if none is checked, val1 stays
            // empty and the event value is only the suffix.
            var val1 = ""
            continentsList.map {
                if (it.check){
                    val1 = it.name
                }
            }
            HuaweiEvent("国际注册",val1+"商标_立即咨询")
        }

        mBinding.includeTitle.rightView.setOnClickListener {
            if (isWeChatInstalled(this@InternationalActivity)){
                WeiXinCommon.initWX(this@InternationalActivity)
            }else{
                showToast(this@InternationalActivity,"此功能需要您安装微信！")
            }
            var val1 = ""
            continentsList.map {
                if (it.check){
                    val1 = it.name
                }
            }
            HuaweiEvent("国际注册",val1+"商标_顶部咨询客服")
        }
        getContinentsList_2()
    }

    override fun initData() {
        super.initData()
        // The result is not returned here; it arrives through imgsList, which observe handles.
        mViewModel.getImgs()
    }


    override fun observe() {
        super.observe()
        mViewModel.apply {
            imgsList.observe(this@InternationalActivity){

                it.map {
                    // Only the item whose aid is "466" is rendered, and only when its remarks map
                    // has a "contents" entry.
                    if (it.aid == "466"){
                        it.remarks!!.get("contents")?.let { it1 -> loadHtmlText(it1) }
                    }
                }
            }
            submitting.observe(this@InternationalActivity){
                if (it){
                    showDialog()
                }else{
                    dismissDialog()
                }
            }
            // Only a true status shows the toast; false is ignored.
            submitPhoneStatus.observe(this@InternationalActivity){
                if (it){
                    showToast(this@InternationalActivity,"提交成功！请注意接听电话，我们将尽快与您联系！")
                }
            }
        }
    }


    var contryList = mutableListOf<String>()
    /**
     * A p outside 0 to 4 matches no branch, so the adapter is set again with the current list
     * unchanged.
     */
    fun getContryList(p:Int){
        when(p){
            0->{
                contryList.clear()
                contryList = resources.getStringArray(R.array.countries_asia).toMutableList()
            }
            1->{
                contryList.clear()
                contryList = resources.getStringArray(R.array.countries_europe).toMutableList()
            }
            2->{
                contryList.clear()
                contryList = resources.getStringArray(R.array.countries_america).toMutableList()
            }
            3->{
                contryList.clear()
                contryList = resources.getStringArray(R.array.countries_africa).toMutableList()
            }
            4->{
                contryList.clear()
                contryList = resources.getStringArray(R.array.countries_oceania).toMutableList()
            }
        }
        contryAdapter.setList(contryList)
    }

    private lateinit var continentsAdapter: ContinentsAdapter
    private lateinit var contryAdapter: ContryAdapter

    val continentsList: MutableList<ScreenItemInfo> = ArrayList()


    fun getContinentsList_2() {
        // List order sets the index used by getContryList, and index==0 makes the first entry the
        // only initially checked one.
        arrayListOf<String>("亚洲","欧洲","美洲","非洲","大洋洲").withIndex().forEach {
            it.apply {
                ScreenItemInfo().let{ item ->
                    item.name = value
                    item.check = index==0
                    continentsList.add(item)
                }
            }
        }
        continentsAdapter.setList(continentsList)
    }


    /**
     * The dialog's value goes to submitPhone together with lable; the type argument is ignored.
     */
    fun submitPhoneDialog(lable: String) {
        val fragment = SubmitPhoneDialogFragment.newInstance(object : ChangeValueListener {
            override fun changeValue(value: String, type: Int) {
                mViewModel.submitPhone(value,lable)
            }

        })
        fragment.show(supportFragmentManager)
        // The analytics event is sent as soon as the dialog is shown, whether or not a phone
        // number is submitted later.
        var val1 = ""
        continentsList.map {
            if (it.check){
                val1 = it.name
            }
        }
        HuaweiEvent("国际注册",val1+"商标_立即办理")
    }


    fun loadHtmlText(link: String) {
        // Each call adds a new WebView to the container, and the field keeps only the latest, so
        // onDestroy scans the container rather than relying on this field.
        webView = WebView(this@InternationalActivity)
        webView?.let {
            it.settings.javaScriptEnabled = true
            // The HTML string is loaded with a base URL so that relative links inside it resolve
            // against that host.
            it.loadDataWithBaseURL("http://m.brand.example", link, "text/html", "charset=UTF-8", null)
            val padding = AutoSizeUtils.dp2px(this@InternationalActivity, 20f)
            it.setPadding(padding, padding, padding, padding)
            mBinding.webContainer.addView(webView)
        }
    }

    override fun onDestroy() {
        // Views are collected first and removed afterwards, because removing children while
        // looping by index would shift the remaining indexes.
        val webViews = (0 until mBinding.webContainer.childCount).mapNotNull {
            mBinding.webContainer.getChildAt(it) as? WebView
        }
        webViews.forEach {
            mBinding.webContainer.removeView(it)
            it.destroy()
        }
        webView = null
        super.onDestroy()
    }


    /**
     * 上报华为事件
     */
    fun HuaweiEvent(
        event_local: String,
        event_value: String,
    ) {
        // The event name and function are fixed for this screen, while location and value come
        // from the caller.
        var bundle = Bundle()
        bundle.putString("event_name", "international_reg_page_btn")
        bundle.putString("event_local", event_local)
        bundle.putString("event_function", "click")
        bundle.putString("event_value", event_value)
        HuaweiHelper.onEvent(bundle)
    }
}
