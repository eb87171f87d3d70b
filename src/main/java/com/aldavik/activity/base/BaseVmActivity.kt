/*
 * Base screen with a view model. onCreate obtains mViewModel and then calls initView, observe and
 * initData in that order, so every hook can use the model. showDialog keeps at most one progress
 * dialog open.
 */
package com.aldavik.activity.base

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.aldavik.activity.common.utils.showProgress

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    private var mProgressDialog: Dialog? = null

    protected abstract fun getLayoutId(): Int

    abstract fun viewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this activity, so the same model survives configuration changes.
        mViewModel = ViewModelProvider(this)[viewModelClass()]
        initView(savedInstanceState)
        observe()
        initData()
    }

    open fun initView(savedInstanceState: Bundle?) {

    }

    open fun initData() {

    }

    open fun observe() {

    }

    open fun showDialog() {
        // Any open dialog is closed first, so repeated calls never stack dialogs.
        dismissDialog()
        mProgressDialog = showProgress()
    }

    open fun dismissDialog() {
        mProgressDialog?.dismiss()
        mProgressDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a dialog still showing when the screen goes away.
        dismissDialog()
    }
}
