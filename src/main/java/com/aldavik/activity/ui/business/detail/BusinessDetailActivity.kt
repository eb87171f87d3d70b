/*
 * Shows one business service. initView reads the id extra, initData asks the view model for its
 * details, and observe fills the title, the binding and a column of images when they arrive. The
 * title text then serves as the label for phone submission, behaviour logs and analytics events,
 * so those actions use whatever title the last detail load set. The title bar's right view starts
 * consultation. Each button action sends both a behaviour log through the view model and a Huawei
 * event.
 */
package com.aldavik.activity.ui.business.detail

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.aldavik.activity.R
import com.aldavik.activity.common.ChangeValueListener
import com.aldavik.activity.common.WeiXinCommon
import com.aldavik.activity.common.huawei.HuaweiHelper
import com.aldavik.activity.common.utils.isWeChatInstalled
import com.aldavik.activity.common.utils.getNow
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.ActivityBusDetailBinding
import com.aldavik.activity.ui.main.dialog.SubmitPhoneDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessDetailActivity :
    Hilt_BusinessDetailActivity<BusinessDetailViewModel, ActivityBusDetailBinding>() {


    var id = "0"
    override fun getLayoutId(): Int {
        return R.layout.activity_bus_detail
    }

    override fun viewModelClass(): Class<BusinessDetailViewModel> {
        return BusinessDetailViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Gives the layout binding a reference to this activity.
        mBinding.activity = this
        // A missing extra becomes the text "null" through the string template, and that text is
        // then used as the id.
        id = "${intent.getStringExtra("id")}"
        mBinding.includeTitle.rightView.setOnClickListener {
            toConsultation()
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getDetails(id)
    }

    override fun observe() {
        super.observe()
        mViewModel.businessInfo.observe(this) {
            mBinding.includeTitle.title.text = it.base.bname
            mBinding.info = it
            // Full width and content height. With adjustViewBounds, each image's height follows
            // its aspect ratio.
            var padding = ViewGroup.LayoutParams.FILL_PARENT
            val params: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(
                    padding,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            // One view is appended per image URL, and views already in busContext are kept, so
            // each further emission adds another full set. All views share the same params object.
            for (i in it.base.images) {
                val imageView = AppCompatImageView(this)
                imageView.layoutParams = params//设置布局
                imageView.scaleType = ImageView.ScaleType.FIT_XY//设置拉伸方式
                imageView.adjustViewBounds = true //保持图片的比例
                //使用Glide框架加载图片
                Glide.with(this)
                    .load(i)
                    .into(imageView)
                mBinding.busContext.addView(imageView)
            }
        }
        mViewModel.submitPhoneStatus.observe(this) {
            // A false status shows nothing.
            if (it) {
                showToast("提交成功！请注意接听电话，我们将尽快与您联系！")
            }
        }
    }

    fun submitPhoneDialog() {
        SubmitPhoneDialogFragment.newInstance(object : ChangeValueListener {
            // type is ignored. value is the number entered in the dialog and is sent together with
            // the current title.
            override fun changeValue(value: String, type: Int) {
                val s: String = mBinding.includeTitle.title.text.toString()
                mViewModel.submitPhone(value, s)
            }
        }
        ).show(supportFragmentManager)
        // Logging happens when the dialog opens, not on submission, so a dialog closed without a
        // number is still counted.
        mViewModel.userBehaviorLog(
            "click",
            "商标服务_${mBinding.includeTitle.title.text}_立即办理",
            getNow()
        )
        HuaweiEvent(
            "商标服务_${mBinding.includeTitle.title.text}",
            "立即办理"
        )
    }

    fun toConsultation() {
        // Without WeChat only a toast is shown, but the click below is still logged.
        if (isWeChatInstalled(this)) {
            WeiXinCommon.initWX(this)
        } else {
            showToast("此功能需要您安装微信！")
        }
        mViewModel.userBehaviorLog(
            "click",
            "商标服务_${mBinding.includeTitle.title.text}_咨询客服",
            getNow()
        )
        HuaweiEvent(
            "商标服务_${mBinding.includeTitle.title.text}",
            "咨询客服"
        )
    }

    /**
     * Every event shares the fixed event name and click function. Only the location and value vary
     * with the caller.
     */
    fun HuaweiEvent(event_local: String, event_value: String) {
        val report = Bundle()
        report.putString("event_name", "tm_bus_page_btn")//行为名称
        report.putString("event_local", event_local) //功能位置
        report.putString("event_function", "click")   //功能事件
        report.putString("event_value", event_value)  //信息载体
        HuaweiHelper.onEvent(report)
    }
}
