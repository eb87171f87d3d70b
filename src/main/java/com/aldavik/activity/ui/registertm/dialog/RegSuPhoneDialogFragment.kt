/*
 * Shows a dialog where the user enters a trademark name, its class, a phone number, a contact name
 * and a sex. The name comes from newInstance and the phone from the stored user name. Tapping
 * submit runs check(), which validates the fields in order and copies them into subPhoneInfo; only
 * then is that object posted on LiveBus under "user_reg_sub" and the dialog dismissed. The two sex
 * buttons keep sex and SEX in step, and check() relies on sex to require a choice.
 */
package com.aldavik.activity.ui.registertm.dialog

import androidx.fragment.app.FragmentManager
import com.aldavik.activity.R
import com.aldavik.activity.base.BaseDialogFragment
import com.aldavik.activity.bean.SubPhoneInfo
import com.aldavik.activity.common.ChangeValueListener
import com.aldavik.activity.common.bus.LiveBus
import com.aldavik.activity.common.utils.hideSoftInput
import com.aldavik.activity.common.utils.isMobileNo
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.FragmentDialogRegSubmitPhoneBinding
import com.aldavik.activity.sort.UserInfoStore

/**
 * 注册 填写号码的弹框
 */
class RegSuPhoneDialogFragment : BaseDialogFragment<FragmentDialogRegSubmitPhoneBinding>() {
    lateinit var changeValueListener: ChangeValueListener
    /**
     * The same instance is overwritten by each successful check() and then posted.
     */
    var subPhoneInfo = SubPhoneInfo()//提交的表单里面包含的信息
    var tmname = ""
    /**
     * The default label is never posted, because SEX changes only in the button handlers, which
     * also set sex to non-zero, and check() rejects sex 0.
     */
    var SEX = "未知"
    var sex = 0//0未选1男2女

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_reg_submit_phone
    }

    companion object {
        fun newInstance(tmname: String, changeValueListener: ChangeValueListener): RegSuPhoneDialogFragment {
            return RegSuPhoneDialogFragment().apply {
                this.changeValueListener = changeValueListener
                this.tmname = tmname
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.transferName.setText(tmname)
        mBinding.phone.setText(UserInfoStore.userName)
        mBinding.close.setOnClickListener { dismiss() }
        mBinding.submit.setOnClickListener {
            submit()
        }

        // Tapping man marks it selected and woman unselected; repeated taps keep sex at 1.
        mBinding.man.setOnClickListener {
            SEX = getString(R.string.man)
            if (sex == 1) {
                mBinding.man.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.register_search_btn_sel), null, null, null)
                mBinding.woman.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.register_search_btn_nor), null, null, null)
            } else {
                sex = 1
                mBinding.man.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.register_search_btn_sel), null, null, null)
                mBinding.woman.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.register_search_btn_nor), null, null, null)
            }
        }
        // Whichever branch runs, sex ends at 2 and the icons swap so only woman shows selected.
        mBinding.woman.setOnClickListener {
            SEX = getString(R.string.woman)
            if (sex == 1) {//取消之前的选择
                sex = 2
                mBinding.man.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.register_search_btn_nor), null, null, null)
                mBinding.woman.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.register_search_btn_sel), null, null, null)
            } else {
                sex = 2
                mBinding.man.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.register_search_btn_nor), null, null, null)
                mBinding.woman.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.register_search_btn_sel), null, null, null)
            }
        }
    }

    /**
     * The isAdded guard stops a second call from adding the fragment again under the same tag
     * while it is already shown.
     */
    fun show(manager: FragmentManager) {
        if (!isAdded) {
            super.show(manager, "PhoneFragment")
        }
    }

    /**
     * If check() fails, the dialog stays open with a toast and nothing is posted.
     */
    private fun submit() {
        if (check()) {
            LiveBus.get<SubPhoneInfo>("user_reg_sub").post(subPhoneInfo)
            dismiss()
        }
    }

    /**
     * 检查表单输入是否符合规则
     */
    fun check(): Boolean {
        // Checks stop at the first failure, so only one toast appears. Only the phone is trimmed
        // before testing; the other text checks use the raw text.
        if (mBinding.transferName.text.isEmpty()) {
            showToast(requireContext(), "请输入您想要注册的商标名")
            return false
        }
        if (mBinding.transferType.text.isEmpty()) {
            showToast(requireContext(), "请填写您想要注册的商标类别")
            return false
        }
        val phone = mBinding.phone.text.toString().trim()
        if (!phone.isMobileNo()) {
            showToast(requireContext(), R.string.please_input_correct_phone_number)
            return false
        }
        if (mBinding.linkman.text.isEmpty()) {
            showToast(requireContext(), R.string.linkman_hint)
            return false
        }
        if (sex == 0) {
            showToast(requireContext(), "请选择您的性别")
            return false
        }
        // Fields are copied only after every check passes, so a failed attempt leaves the previous
        // values in subPhoneInfo.
        subPhoneInfo.tmname = mBinding.transferName.text.toString()
        subPhoneInfo.intCls = mBinding.transferType.text.toString()
        subPhoneInfo.phone = phone
        subPhoneInfo.linkname = mBinding.linkman.text.toString()
        subPhoneInfo.sex = SEX

        mBinding.phone.hideSoftInput()
        return true
    }
}
