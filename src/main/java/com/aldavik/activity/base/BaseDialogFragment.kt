/*
 * Base dialog fragment that inflates the subclass's data-binding layout and styles the dialog
 * window with a white rounded background at 85% of screen width. Once the view exists it calls
 * initView, initData and observe, in that order. mContext is set in onAttach and mBinding in
 * onCreateView, so subclasses can use both from initView on.
 */
package com.aldavik.activity.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.aldavik.activity.R
import com.aldavik.activity.common.utils.bar.SystemBarUtils

abstract class BaseDialogFragment<VB: ViewDataBinding> : AppCompatDialogFragment() {

    protected lateinit var mContext: Context

    protected lateinit var mBinding: VB

    protected abstract fun getLayoutId(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialog = this.dialog

        // The !! throws if this fragment has no dialog, for example when it is added as a plain
        // embedded fragment.
        val window = dialog!!.window
        val id = getLayoutId()
        // The content view is passed only so inflate can resolve layout params. attachToRoot is
        // false, so the returned root becomes the dialog content.
        val group = window?.findViewById<View>(android.R.id.content) as ViewGroup
        mBinding = DataBindingUtil.inflate(inflater, id, group, false)
        window?.setBackgroundDrawableResource(R.drawable.shape_bg_white_10dp)
        // For example, a 1080px-wide screen gives an 918px dialog, and the height wraps its
        // content.
        window?.setLayout((SystemBarUtils.getScreenWidth(mContext) * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        observe()
    }

    open fun initView() {

    }

    open fun initData() {

    }

    open fun observe() {

    }
}
