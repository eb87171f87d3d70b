/*
 * Asks the user for a phone number, prefilled from UserInfoStore.userName, and hands a valid one
 * to the listener. initView fills the field, wires Close to dismiss and wires Submit to submit.
 * submit trims the input and checks it with isMobileNo. On failure it shows a toast and leaves the
 * dialog open for correction. On success it hides the keyboard, passes the number on and
 * dismisses.
 */
package com.aldavik.activity.ui.main.dialog

import androidx.fragment.app.FragmentManager
import com.aldavik.activity.R
import com.aldavik.activity.base.BaseDialogFragment
import com.aldavik.activity.common.ChangeValueListener
import com.aldavik.activity.common.utils.hideSoftInput
import com.aldavik.activity.common.utils.isMobileNo
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.FragmentDialogSubmitPhoneBinding
import com.aldavik.activity.sort.UserInfoStore

/**
 *
 * 提交手机号弹框
 * */
class SubmitPhoneDialogFragment : BaseDialogFragment<FragmentDialogSubmitPhoneBinding>() {

    /**
     * Set through newInstance. submit calls it only when set, since a dialog recreated by the
     * system does not get it back.
     */
    lateinit var changeValueListener: ChangeValueListener

    override fun initView() {
        super.initView()
        mBinding.etPhone.setText(UserInfoStore.userName)
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvSubmit.setOnClickListener {
            submit()
        }
    }

    fun show(manager: FragmentManager) {
        if (!isAdded) {
            super.show(manager, "PhoneFragment")
        }
    }

    /**
     * @desc 提交手机号
     */
    private fun submit() {
        // Trimming first means surrounding spaces, as from a pasted number, do not fail the check,
        // and the listener receives the trimmed text.
        val phoneNumber = mBinding.etPhone.text.toString().trim()
        if (!phoneNumber.isMobileNo()) {
            requireContext().showToast(R.string.please_input_correct_phone_number)
            return
        }
        // The keyboard is hidden while the field is still attached, before dismiss removes the
        // dialog's views.
        mBinding.etPhone.hideSoftInput()
        if (::changeValueListener.isInitialized) {
            changeValueListener.changeValue(phoneNumber)
        }
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_submit_phone
    }

    companion object {
        fun newInstance(changeValueListener: ChangeValueListener): SubmitPhoneDialogFragment {
            val fragment = SubmitPhoneDialogFragment()
            fragment.apply {
                this.changeValueListener = changeValueListener
            }
            return fragment
        }
    }

}
