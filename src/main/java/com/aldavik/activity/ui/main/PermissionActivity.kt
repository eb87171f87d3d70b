/*
 * Shows the permission notice layout and finishes when its confirm button is tapped, using
 * SplashViewModel as its view model class.
 */
package com.aldavik.activity.ui.main

import android.os.Bundle
import com.aldavik.activity.R
import com.aldavik.activity.base.BaseUserActivity
import com.aldavik.activity.databinding.PopupwindowPermissionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermissionActivity : Hilt_PermissionActivity() {
    override fun getLayoutId(): Int {
        return R.layout.popupwindow_permission
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.btnKnow.setOnClickListener { finish() }
    }

    override fun viewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }
}
