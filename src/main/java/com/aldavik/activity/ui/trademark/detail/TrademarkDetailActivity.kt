/*
 * Shows one trademark's detail screen. The ID from the intent starts a detail load and a
 * price-config load in the view model, and observers bind the results into the layout. The phone,
 * consultation, collect, notarization and home actions each log a behavior record and a Huawei
 * event built from the loaded info. The collected flag lives on the loaded trademark object, and
 * initCollection mirrors it into the icon and label. UserInfoStore counters go up each time info
 * arrives and each time an item is collected, and the new counts are reported through userReport.
 */
package com.aldavik.activity.ui.trademark.detail

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import com.aldavik.activity.ActivityManager
import com.aldavik.activity.R
import com.aldavik.activity.base.BaseUserActivity
import com.aldavik.activity.common.ChangeValueListener
import com.aldavik.activity.common.WeiXinCommon
import com.aldavik.activity.common.bus.LiveBus
import com.aldavik.activity.common.huawei.HuaweiHelper
import com.aldavik.activity.common.utils.getNow
import com.aldavik.activity.common.utils.isWeChatInstalled
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.ActivityTrademarkDetailBinding
import com.aldavik.activity.sort.UserInfoStore
import com.aldavik.activity.ui.html.HtmlActivity
import com.aldavik.activity.ui.main.MainActivity
import com.aldavik.activity.ui.main.dialog.SubmitPhoneDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrademarkDetailActivity : Hilt_TrademarkDetailActivity() {

    /**
     * Set in initData from the "id" extra. Reading it before initData runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var id: String

    companion object {

        /**
         * Requires the last entry in ActivityManager.activities to be a BaseUserActivity, because
         * the cast fails otherwise. sbName only labels the login check, and the screen starts with
         * the id alone once checkLogin runs the block.
         */
        fun newInstance(id: String, sbName: String) {

            (ActivityManager.activities[ActivityManager.activities.lastIndex] as BaseUserActivity<*, *>).checkLogin("商标详情_${id}_${sbName}") {
                ActivityManager.start(
                    TrademarkDetailActivity::class.java,
                    mapOf("id" to id)
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_trademark_detail
    }

    override fun viewModelClass(): Class<TrademarkDetailViewModel> {
        return TrademarkDetailViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        // The phone dialog dereferences mBinding.info with !!, so the click is ignored until info
        // is bound.
        mBinding.btnCommitTel.setOnClickListener { if (mBinding.info != null) submitPhoneDialog() }
        // The click handlers dereference the loaded info, so they do nothing until trademarkInfo
        // has arrived; the home button still navigates but skips its logging.
        mBinding.btnConsultation.setOnClickListener { mBinding.info?.let { showConsultation("${it.sbBigClassID}_${it.sbName}") } }
        // This guards on the view model's value rather than the binding, because changeCollection
        // reads trademarkInfo.value with !!.
        mBinding.tvCollection.setOnClickListener { if (mViewModel.trademarkInfo.value != null) changeCollection() }
        mBinding.btnBackToHome.setOnClickListener { toHome() }
    }

    override fun initData() {
        super.initData()
        // The !! throws if the extra is missing. newInstance always supplies it.
        id = intent.getStringExtra("id")!!
        // The two requests are independent. Their results arrive separately through the
        // trademarkInfo and priceConf observers below.
        mViewModel.getDetails(id)
        mViewModel.getPriceConf_2()
    }

    override fun observe() {
        super.observe()

        // Shows the loading dialog while a phone submission is in flight.
        mViewModel.submitting.observe(this) {
            if (it) showDialog() else dismissDialog()
        }

        mViewModel.trademarkInfo.observe(this) {

            mBinding.info = it

            // The price unit is hidden for a zero price or when negotiation is 1.
            if (it.sale_price == 0 || it.negotiation == 1) mBinding.tvRmb.visibility = View.GONE else mBinding.tvRmb.visibility = View.VISIBLE

            initCollection(it.isCollection)

            // visitNum is the stored count plus one. For example, a stored 2 gives visitNum 3, the
            // store becomes 3, and a report is sent because 3 > 1. The very first visit stores 1
            // and sends no report. Every emission of trademarkInfo counts as a visit.
            UserInfoStore.getTmDetailNum()
            val visitNum = UserInfoStore.getTmDetailNum() + 1
            Log.d("getTmDetailNum", "observe: -----$visitNum")
            UserInfoStore.setTmDetailNum(UserInfoStore.getTmDetailNum() + 1)
            if (UserInfoStore.getTmDetailNum() > 1) {
                mViewModel.userReport(
                    "商标详情_${it.sbName}_${it.sbBigClassName}，第${visitNum}次访问"
                )
            }
        }
        // Each emission resets the icon and label to the emitted value and always shows the
        // network-error toast.
        mViewModel.collectionStatus.observe(this) {
            initCollection(it)
            showToast(this, "网络异常")
        }
        mViewModel.submitPhoneStatus.observe(this) {
            if (it) showToast(this, "提交成功！请注意接听电话，我们将尽快与您联系！")
        }

        mViewModel.priceConf.observe(this) {

            // The span offsets below depend on the literal text. "平台收取" is 4 characters, so a
            // percent of "5%" spans 4..6. "服务费+ " adds 5, so the official fee starts at
            // percent.length+9 = 11, and "300 " ends at 15. "元转让官费+ " adds 7, so the notary fee
            // starts at 22. Any change to the wording means recomputing every offset.
            val percent = "${it.sb.percent.value}%"
            val official_fee = "${it.sb.official_fee.value} "
            val notary_fee = "${it.sb.notary_fee.value} "

            // 创建一个 SpannableString 对象
            val spannable = SpannableString("平台收取${percent}服务费+ ${official_fee}元转让官费+ ${notary_fee}元公证费")

            // 设置字体大小
            spannable.setSpan(RelativeSizeSpan(1.2f), 4, percent.length + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // 设置字体颜色
            spannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorPrimary)), 4, percent.length + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // 设置字体大小
            spannable.setSpan(RelativeSizeSpan(1.2f), percent.length + 9, percent.length + 9 + official_fee.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // 设置字体颜色
            spannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorPrimary)), percent.length + 9, percent.length + 9 + official_fee.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // 设置字体大小
            spannable.setSpan(RelativeSizeSpan(1.2f), percent.length + 9 + official_fee.length + 7, percent.length + 9 + official_fee.length + 7 + notary_fee.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // 设置字体颜色
            spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.colorPrimary)),
                percent.length + 9 + official_fee.length + 7,
                percent.length + 9 + official_fee.length + 7 + notary_fee.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            mBinding.tvPriceHit.text = spannable
        }
    }

    /**
     * Writes the flag onto the loaded trademark so that changeCollection later sees the current
     * state. It does nothing before info has loaded.
     */
    private fun initCollection(collection: Boolean) {
        mViewModel.trademarkInfo.value?.let { trademark ->
            trademark.isCollection = collection
            val drawable = if (collection) resources.getDrawable(R.mipmap.icon_already_collection) else resources.getDrawable(R.mipmap.icon_not_collection)
            // Adjust the drawable's size if needed.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            // setCompoundDrawables uses the bounds set just above, and the top slot places the
            // icon above the label.
            mBinding.tvCollection.setCompoundDrawables(null, drawable, null, null)
            mBinding.tvCollection.text = if (collection) "已收藏" else "收藏"
        }
    }

    /**
     * 回到首页
     */
    fun toHome() {
        // The tab index 0 is posted on "change_tab" before MainActivity starts, so a listener on
        // that key receives it.
        LiveBus.send<Int>("change_tab", 0)
        ActivityManager.start(MainActivity::class.java)
        mBinding.info?.let { info ->
            mViewModel.userBehaviorLog("click", "商标详情_${info.sbBigClassID}类_${info.sbName}_回到首页", getNow())
            HuaweiEvent("商标详情", "${info.sbName}_回到首页")
        }
    }

    /**
     * 收藏
     */
    private fun changeCollection() {
        // The label names the login prompt, and the block runs only once checkLogin lets it
        // through.
        checkLogin(mViewModel.trademarkInfo.value!!.sbName + "_商标收藏") {
            mViewModel.trademarkInfo.value?.let { trademark ->
                if (trademark.isCollection) {
                    showToast(this, "取消收藏")
                    mViewModel.userBehaviorLog("click", "商标详情_${mBinding.info!!.sbBigClassID}类_${mBinding.info!!.sbName}_取消收藏", getNow())
                    HuaweiEvent("商标详情", "${mBinding.info!!.sbName}_取消收藏")
                    // The server key is "sbID_sbBigClassID". The current flag is passed along with
                    // it.
                    mViewModel.cancelCollection("${trademark.sbID}_${trademark.sbBigClassID}", trademark.isCollection)
                } else {
                    showToast(this, "添加收藏")
                    mViewModel.userBehaviorLog("click", "商标详情_${mBinding.info!!.sbBigClassID}类_${mBinding.info!!.sbName}_添加收藏", getNow())
                    HuaweiEvent("商标详情", "${mBinding.info!!.sbName}_添加收藏")
                    mViewModel.addCollection("${trademark.sbID}_${trademark.sbBigClassID}", trademark.isCollection)

                    // Only adding increments the collect counter. The log and the report both read
                    // the count after the increment, so a stored 4 is reported as the 5th.
                    UserInfoStore.getCollectNum()
                    UserInfoStore.setCollectNum(UserInfoStore.getCollectNum() + 1)
                    Log.d(
                        "getSearchNum", "initView: 商标收藏_${trademark.sbName}_${trademark.sbBigClassName}," +
                                "第${
                                    UserInfoStore.getCollectNum()
                                }次访问"
                    )
                    mViewModel.userReport(
                        "商标收藏_${trademark.sbName}_${trademark.sbBigClassName}," +
                                "第${
                                    UserInfoStore.getCollectNum()
                                }次访问"
                    )
                }
                // Flips the icon and flag at once, without waiting for the request. A later
                // collectionStatus emission overwrites this.
                initCollection(!trademark.isCollection)
            }
        }
    }

    /**
     * 在线公证
     */
    fun toHtml() {
        // Opens a fixed notarization page. The behavior log doesn't use info, so it runs even
        // before load.
        ActivityManager.start(HtmlActivity::class.java, mapOf("link" to "https://m.brand-portal.example/brand/notarization", "title" to "在线公证"))
        mViewModel.userBehaviorLog("click", "商标详情_在线公证", getNow())
        mBinding.info?.let { HuaweiEvent("商标详情", "${it.sbName}_在线公证") }
    }

    /**
     * 提交电话
     */
    fun submitPhoneDialog() {
        // Only the entered value is used, and type is ignored. The ID is built from trademarkInfo
        // when the user submits, not when the dialog opens.
        SubmitPhoneDialogFragment.newInstance(object : ChangeValueListener {
            override fun changeValue(value: String, type: Int) {
                val id = "${mViewModel.trademarkInfo.value!!.sbBigClassID}_${mViewModel.trademarkInfo.value!!.sbName}"
                mViewModel.submitPhone(value, id)
            }
        }).show(supportFragmentManager)
        // Callers must ensure info is bound, as the button guard does, or these !! throw.
        mViewModel.userBehaviorLog("click", "商标详情_${mBinding.info!!.sbBigClassID}类_${mBinding.info!!.sbName}_电话留言", getNow())
        HuaweiEvent("商标详情", "${mBinding.info!!.sbName}_电话留言")
    }

    /**
     * 在线咨询
     */
    fun showConsultation(business: String) {
        // WeChat is set up only when it is installed, otherwise a toast explains why. The click is
        // logged either way.
        if (isWeChatInstalled(this)) {
            WeiXinCommon.initWX(this)
        } else {
            showToast(this, "此功能需要您安装微信！")
        }
        mViewModel.userBehaviorLog("click", "商标详情_${mBinding.info!!.sbBigClassID}类_${mBinding.info!!.sbName}_在线咨询", getNow())
        HuaweiEvent("商标详情", "${mBinding.info!!.sbName}_在线咨询")
    }

    /**
     * 华为事件
     */
    fun HuaweiEvent(event_local: String, event_value: String) {
        // The event name and function are fixed. event_local is the screen label, and event_value
        // carries the trademark name plus the action.
        val bundle = Bundle()
        bundle.putString("event_name", "tm_detail_page_btn")
        bundle.putString("event_local", event_local)
        bundle.putString("event_function", "click")
        bundle.putString("event_value", event_value)
        HuaweiHelper.onEvent(bundle)
    }


}
