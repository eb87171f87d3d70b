/*
 * Loads trademark details and applicant details and submits a phone number through the injected
 * repository, publishing the results as LiveData. Each call first sets submitting to true and then
 * runs its request through launch, where both the success block and the error block set it back to
 * false. getDetails normalises several fields of the detail before publishing it. submitPhone also
 * reports its outcome through submitPhoneStatus.
 */
package com.aldavik.activity.ui.search.detail

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.bean.ApplicantTmDetailInfo
import com.aldavik.activity.bean.TrademarkDetailsInfo
import com.aldavik.activity.common.utils.getGoodsGroup
import com.aldavik.activity.common.utils.tmDetailsClassReplace
import com.aldavik.activity.ui.trademark.detail.TrademarkDetailRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SearchTmDetailViewModel @Inject constructor(
    private val repository: TrademarkDetailRepository // 注入仓库
) : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    val trademarkInfo = MutableLiveData<TrademarkDetailsInfo>()
    val submitPhoneStatus = MutableLiveData<Boolean>()
    val applicantTmInfo = MutableLiveData<ApplicantTmDetailInfo>()
    /**
     * 加载商标详情
     */
    fun getDetails(id: String) {
        // 1. 开始加载：显示加载动画
        submitting.value = true
        // Both the success block and error clear submitting, so the dialog hides either way.
        launch(
            block = {
                // 从仓库获取数据
                val detail = repository.getDetails(id)
                Log.d("TAG", "getDetails: ${detail.flow}")
                trademarkInfo.value = detail.apply {
                    // Commas in sbGroupIDArr become spaces, so "01,02" becomes "01 02", and commas
                    // in sbBetween become semicolons. A null field becomes an empty string instead
                    // of staying null.
                    this.sbGroupIDArr = this.sbGroupIDArr?.replace(",", " ") ?: ""
                    this.sbBetween = this.sbBetween?.replace(",", ";") ?: ""
                    // The class name and the goods group are derived inside apply, before the
                    // value is assigned, so observers only ever receive the already normalised
                    // object.
                    this.sbBigClassName = tmDetailsClassReplace(this.sbBigClassID)
                    this.sbGroup = getGoodsGroup(this.goods_group)
                }
                // 3. 加载成功：通知UI更新
                submitting.value = false

            }, error = {
                // 4. 加载失败：隐藏加载动画
                submitting.value = false
            }
        )
    }

    /**
     * 加载申请人商标详情
     */
    fun getApplicantDetails(id: String) {
        // 1. 开始加载：显示加载动画
        submitting.value = true
        // Follows the same submitting pattern as getDetails, but publishes the repository result
        // unchanged.
        launch(
            block = {
                // 从仓库获取数据
                val detail = repository.getApplicantDetails(id)
                applicantTmInfo.value = detail
                // 3. 加载成功：通知UI更新
                submitting.value = false

            }, error = {
                // 4. 加载失败：隐藏加载动画
                submitting.value = false
            }
        )
    }

    /**
     * 提交手机号
     */
    fun submitPhone(phone: String, label: String) {
        // 1. 开始加载：显示加载动画
        submitting.value = true
        // submitPhoneStatus is set to true on success and to false on error, so observers can tell
        // the two outcomes apart; submitting is cleared on both paths.
        launch(
            block = {
                // 向仓库提交手机号
                repository.submitPhone(phone, label)
                submitPhoneStatus.value = true
                // 3. 提交成功：通知UI更新
                submitting.value = false
            }, error = {
                // 4. 提交失败：隐藏加载动画
                submitPhoneStatus.value = false
                submitting.value = false
            }
        )
    }
}
