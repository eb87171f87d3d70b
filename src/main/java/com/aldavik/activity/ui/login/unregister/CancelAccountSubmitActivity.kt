/*
 * Lets the user pick a cancellation reason and submit the account cancellation. initData fills the
 * adapter with one item per entry of the reason string array, and the adapter's checkId marks the
 * chosen row. unregister, which the layout can reach through mBinding.activity, turns that choice
 * into a reason string and passes it with the account to the ViewModel. observe links the
 * ViewModel's LiveData to the screen: a dialog shows while a submit is in progress, sendVC
 * messages appear as toasts, and an unregister result clears the stored user and shows the
 * completion dialog.
 */
package com.aldavik.activity.ui.login.unregister

import android.os.Bundle
import com.aldavik.activity.ActivityManager
import com.aldavik.activity.R
import com.aldavik.activity.bean.CancelAccountItemInfo
import com.aldavik.activity.common.ChangeValueListener
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.ActivityCancelAccountSubmitBinding
import com.aldavik.activity.sort.UserInfoStore
import com.aldavik.activity.ui.login.adapter.CancelAccountAdapter
import com.aldavik.activity.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelAccountSubmitActivity :
    Hilt_CancelAccountSubmitActivity<CancelAccountViewModel, ActivityCancelAccountSubmitBinding>() {

    lateinit var account: String
    private lateinit var mAdapter: CancelAccountAdapter

    override fun getLayoutId(): Int = R.layout.activity_cancel_account_submit


    override fun viewModelClass(): Class<CancelAccountViewModel> =
        CancelAccountViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        mAdapter = CancelAccountAdapter().apply {
            setOnItemClickListener { _, _, position ->
                check(position)
            }
        }
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        account = intent.getStringExtra("account")!!
        val list = ArrayList<CancelAccountItemInfo>().apply {
            // The item id is the array index, so ids match row positions and checkId can index
            // mAdapter.data directly.
            resources.getStringArray(R.array.cancel_account_reason).forEachIndexed { index, s ->
                if (index == 0) {
                    // Only index 0 is built with the extra true argument; every other reason uses
                    // the constructor default.
                    add(CancelAccountItemInfo(index, s, true))
                } else {
                    add(CancelAccountItemInfo(index, s))

                }
            }
        }
        mAdapter.setList(list)
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            // A true value shows the dialog and false dismisses it, so each submit should post
            // true and later false.
            if (it) {
                showDialog()
            } else {
                dismissDialog()
            }
        }
        mViewModel.sendVC.observe(this) {
            showToast(it)
        }
        mViewModel.unregister.observe(this) {
            unregisterComplete()
        }
    }

    //注销
    fun unregister() {
        val infoBean = mAdapter.data[mAdapter.checkId]
        // Row 4 (the fifth reason) takes free text from etReason, trimmed, so "  too slow " is
        // sent as "too slow"; any other row sends its item name.
        val reason = if (mAdapter.checkId == 4) {
            mBinding.etReason.text.toString().trim()
        } else {
            infoBean.name
        }
        mViewModel.unregister(account, reason)
    }

    private fun unregisterComplete() {
        // Stored user info is cleared before the dialog opens, so the local login is already gone
        // even if the dialog is never confirmed.
        UserInfoStore.clearUserInfo()
        CancelCompleteDialogFragment.newInstance(object : ChangeValueListener {
            // Both value and type are ignored; every callback from the dialog starts MainActivity.
            override fun changeValue(value: String, type: Int) {
                ActivityManager.start(MainActivity::class.java)
            }
        }).show(supportFragmentManager, "CancelComplete")
    }
}
