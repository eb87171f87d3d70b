/*
 * Runs the trademark registration screen. Three detail buttons open BusinessDetailActivity with a
 * fixed id, or open InternationalActivity, and the consult button opens WeChat. Each click is
 * logged through mViewModel.userBehaviorLog and through HuaweiEvent. A search validates the typed
 * name and opens RegSuPhoneDialogFragment. The phone details entered there come back over LiveBus
 * and are passed to submitPhone. The view model's submitting and submitPhoneStatus values then
 * drive the progress dialog and the success toast.
 */
package com.aldavik.activity.ui.registertm

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import com.aldavik.activity.ActivityManager
import com.aldavik.activity.R
import com.aldavik.activity.bean.SubPhoneInfo
import com.aldavik.activity.common.ChangeValueListener
import com.aldavik.activity.common.WeiXinCommon
import com.aldavik.activity.common.bus.LiveBus
import com.aldavik.activity.common.huawei.HuaweiHelper
import com.aldavik.activity.common.utils.getNow
import com.aldavik.activity.common.utils.isWeChatInstalled
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.ActivityTmRegisterBinding
import com.aldavik.activity.ui.business.detail.BusinessDetailActivity
import com.aldavik.activity.ui.registertm.detail.InternationalActivity
import com.aldavik.activity.ui.registertm.dialog.RegSuPhoneDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TmRegisterActivity :
    Hilt_TmRegisterActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Exposes this activity to the layout's binding variable, so layout expressions can reach
        // its public methods such as toSearch.
        mBinding.activity = this
        mBinding.includeTitle.title.setTextColor(Color.WHITE)
        mBinding.includeTitle.leftView.setOnClickListener { finish() }
        mBinding.includeTitle.leftView.setColorFilter(Color.WHITE)
        mBinding.includeTitle.rightView.setImageResource(R.mipmap.title_consultation_white)
        mBinding.ivSearchIcon.setColorFilter(Color.parseColor("#999999"))
        mBinding.btnNormalDetail.setOnClickListener {
            //4 正常注册 161保险注册
            ActivityManager.start(BusinessDetailActivity::class.java, mapOf("id" to "4"))
            mViewModel.userBehaviorLog("click", "商标注册_权齐注册", getNow())
            HuaweiEvent("商标注册", "权齐注册")

        }

        mBinding.btnGuaranteeDetail.setOnClickListener {
            ActivityManager.start(BusinessDetailActivity::class.java, mapOf("id" to "161"))
            mViewModel.userBehaviorLog("click", "商标注册_保险注册", getNow())
            HuaweiEvent("商标注册", "保险注册")
        }

        mBinding.btnInternationalDetail.setOnClickListener {
            ActivityManager.start(InternationalActivity::class.java)
            mViewModel.userBehaviorLog("click", "商标注册_国际注册", getNow())
            HuaweiEvent("商标注册", "国际注册")

        }

        // WeiXinCommon.initWX runs only when isWeChatInstalled returns true; otherwise a toast is
        // shown. The click is logged in both cases.
        mBinding.includeTitle.rightView.setOnClickListener {
            if (isWeChatInstalled(this)) {
                WeiXinCommon.initWX(this)
            } else {
                showToast("此功能需要您安装微信！")
            }
            mViewModel.userBehaviorLog("click", "商标注册_咨询客服", getNow())
            HuaweiEvent("商标注册", "咨询客服")

        }
    }

    override fun observe() {
        super.observe()
        // Shows or hides the base class's progress dialog to follow the view model's submitting
        // flag.
        mViewModel.submitting.observe(this) {
            if (it) {
                showDialog()
            } else {
                dismissDialog()
            }
        }
        // Only a true status shows a toast; a false status shows nothing.
        mViewModel.submitPhoneStatus.observe(this) {
            if (it) {
                showToast("提交成功")
            }
        }
        // The listener handed to the dialog does nothing, so the phone details reach this screen
        // through the LiveBus key user_reg_sub. Each emission leads to one submitPhone call with a
        // fixed request label.
        LiveBus
            .get<SubPhoneInfo>("user_reg_sub")
            .observe(this) { it ->
                Log.d("TAG", "observe: $it")
                mViewModel.submitPhone(
                    it.phone,
                    "红标-商标注册查询",
                    it.linkname,
                    it.tmname
                )
            }
    }


    fun submitPhoneDialog(
        lable: String
    ) {
        // The dialog is seeded with the search text as it stands at the moment the dialog opens.
        RegSuPhoneDialogFragment.newInstance(
            mBinding.edittext.text.toString(),
            object : ChangeValueListener {
                override fun changeValue(value: String, type: Int) {
                }
            }
        ).show(supportFragmentManager)
    }

    fun toSearch() {
        // Only a zero-length text fails this check, so a name made of a single space still opens
        // the dialog and is logged.
        if (mBinding.edittext.text.isEmpty()) {
            showToast("请输入您要查询的商标名称！")
        } else {
            submitPhoneDialog("红标-商标注册查询")
            // The typed name is placed inside both the log title and the event value. For example,
            // typing ABC gives 商标注册_ABC_商标注册查询.
            mViewModel.userBehaviorLog("click", "商标注册_${mBinding.edittext.text}_商标注册查询", getNow())
            HuaweiEvent("商标注册", "${mBinding.edittext.text}_商标注册查询")
        }

    }

    /**
     * Packs one click into a Bundle with the fixed event_name tm_reg_page_btn and event_function
     * click. event_local carries the page label and event_value names the button or the query.
     */
    fun HuaweiEvent(event_local: String, event_value: String) {
        val bundle = Bundle()
        bundle.putString("event_name", "tm_reg_page_btn")
        bundle.putString("event_local", event_local)
        bundle.putString("event_function", "click")
        bundle.putString("event_value", event_value)
        HuaweiHelper.onEvent(bundle)
    }

    override fun getLayoutId() = R.layout.activity_tm_register

    override fun viewModelClass(): Class<TmRegisterViewModel> =
        TmRegisterViewModel::class.java
}
