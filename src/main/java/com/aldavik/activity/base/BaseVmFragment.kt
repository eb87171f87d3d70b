/*
 * Base fragment that obtains its activity-independent mViewModel in onCreate, before any view is
 * created.
 */
package com.aldavik.activity.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider

abstract class BaseVmFragment<VM : BaseViewModel> : BaseFragment() {

    lateinit var mViewModel: VM

    abstract fun viewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this)[viewModelClass()]
    }
}
