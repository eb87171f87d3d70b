/*
 * Activity base that sets the content view from the subclass layout through data binding and gives
 * the binding the activity as its lifecycle owner.
 */
package com.aldavik.activity.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseVBActivity<VM: BaseViewModel, VB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mBinding : VB

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created before super.onCreate, so mBinding is ready for anything the
        // parent onCreate calls.
        initViewDataBinding()
        super.onCreate(savedInstanceState)
    }

    private fun initViewDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.lifecycleOwner = this
    }
}
