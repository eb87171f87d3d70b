/*
 * Shows a confirmation dialog with a given title and content. newInstance fills the fields, and
 * initView binds them to the layout. Close and Cancel only dismiss, while OK calls the listener
 * and then dismisses. show adds the fragment under a fixed tag only when it is not already added,
 * so repeated calls do not stack copies.
 */
package com.aldavik.activity.ui.main.dialog

import androidx.fragment.app.FragmentManager
import com.aldavik.activity.R
import com.aldavik.activity.base.BaseDialogFragment
import com.aldavik.activity.common.ChangeValueListener
import com.aldavik.activity.databinding.FragmentDialogConfirmBinding

/**
 *
 * 二次确认弹框
 * */
class ConfirmDialogFragment : BaseDialogFragment<FragmentDialogConfirmBinding>() {

    /**
     * These fields must be set through newInstance before showing. initView reads them, and
     * dismisses the dialog when they are unset, as after recreation.
     */
    lateinit var changeValueListener: ChangeValueListener
    lateinit var title: String
    lateinit var content: String

    override fun initView() {
        super.initView()
        if (!::changeValueListener.isInitialized || !::title.isInitialized || !::content.isInitialized) {
            dismiss()
            return
        }
        mBinding.tvTitle.text = title
        mBinding.tvContent.text = content
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvOk.setOnClickListener {
            // The empty string carries no value, so the listener acts only as a signal that the
            // user confirmed.
            changeValueListener.changeValue("")
            dismiss()
        }
    }

    fun show(manager: FragmentManager) {
        // isAdded is still true while the dialog is on screen, so a second call, such as from a
        // double tap, is ignored.
        if (!isAdded) {
            super.show(manager, "ConfirmFragment")
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_confirm
    }

    companion object {
        fun newInstance(
            title: String,
            content: String,
            changeValueListener: ChangeValueListener
        ): ConfirmDialogFragment {
            val fragment = ConfirmDialogFragment()
            fragment.apply {
                this.title = title
                this.content = content
                this.changeValueListener = changeValueListener
            }
            return fragment
        }
    }

}
