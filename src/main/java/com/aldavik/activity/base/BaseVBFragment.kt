/*
 * Fragment base that inflates the subclass layout through data binding and ties the binding to the
 * view lifecycle rather than the fragment's.
 */
package com.aldavik.activity.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseVBFragment<VM : BaseViewModel, VB : ViewDataBinding> : BaseVmFragment<VM>() {

    lateinit var mBinding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false)
        // Using viewLifecycleOwner stops binding updates once the view is destroyed, even while
        // the fragment itself is kept on the back stack.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

}
