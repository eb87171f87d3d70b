/*
 * Base fragment that runs initView and observe on every view creation and initData only on a fresh
 * start. lazyLoadData runs once, on the first resume. The fragment holds at most one progress
 * dialog at a time.
 */
package com.aldavik.activity.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.aldavik.activity.common.utils.showProgress

abstract class BaseFragment: Fragment(){

    protected var mContext: Context? = null
    protected var lazyLoaded: Boolean = false

    private var mProgressDialog: Dialog? = null

    protected abstract fun getLayoutId(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observe()
        // After state restoration (non-null bundle) initData is skipped, so subclasses must
        // restore their data some other way.
        if (savedInstanceState == null) {
            initData()
        }
    }

    open fun initView() {

    }

    open fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // lazyLoaded is never reset, so later resumes do not load again.
        if (!lazyLoaded) {
            lazyLoadData()
            lazyLoaded = true
        }
    }

    open fun lazyLoadData() {

    }

    open fun observe() {

    }

    open fun showDialog() {
        // Dismissing first keeps at most one progress dialog. With no context, mProgressDialog
        // stays null.
        dismissDialog()
        mProgressDialog = mContext?.showProgress()
    }

    open fun dismissDialog() {
        mProgressDialog?.dismiss()
        mProgressDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a progress dialog that is still showing when the fragment goes away.
        dismissDialog()
    }

}
