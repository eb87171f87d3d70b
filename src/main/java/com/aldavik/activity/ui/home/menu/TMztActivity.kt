/*
 * Screen built on the shared base activity with the activity_tmzt layout and an empty view model.
 * It sets a fixed title, and two separate clickable views run the same WeChat check.
 */
package com.aldavik.activity.ui.home.menu

import android.os.Bundle

import com.aldavik.activity.R
import com.aldavik.activity.common.WeiXinCommon
import com.aldavik.activity.common.utils.isWeChatInstalled
import com.aldavik.activity.common.utils.showToast
import com.aldavik.activity.databinding.ActivityTmztBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TMztActivity : Hilt_TMztActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_tmzt
    }

    override fun viewModelClass(): Class<TMztViewModel> {
        return TMztViewModel::class.java
    }

    /**
     * The binding is passed this activity, so layout expressions can call into it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        mBinding.includeTitle.title.setText("店铺交易")
        // When isWeChatInstalled reports true, this calls WeiXinCommon.initWX. Otherwise a toast
        // tells the user that WeChat is needed.
        mBinding.includeTitle.rightView.setOnClickListener {
            if (this.isWeChatInstalled()) {
                WeiXinCommon.initWX(this)
            } else {
                showToast(this, "此功能需要您安装微信！")
            }
        }
        // The logic is the same as the title-bar button, so a change to one should be made to
        // both.
        mBinding.btn.setOnClickListener {
            if (this.isWeChatInstalled()) {
                WeiXinCommon.initWX(this)
            } else {
                showToast(this, "此功能需要您安装微信！")
            }
        }
    }
}
