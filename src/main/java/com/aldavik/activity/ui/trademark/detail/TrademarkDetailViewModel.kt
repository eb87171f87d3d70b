package com.aldavik.activity.ui.trademark.detail

import androidx.lifecycle.MutableLiveData
import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.bean.PriceConfInfo
import com.aldavik.activity.bean.TrademarkDetailsInfo
import com.aldavik.activity.common.utils.getGoodsGroup
import com.aldavik.activity.common.utils.tmDetailsClassReplace
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TrademarkDetailViewModel @Inject constructor(
    private val repository: TrademarkDetailRepository
) : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    val trademarkInfo = MutableLiveData<TrademarkDetailsInfo>()
    /**
     * Posted only when an add or cancel fails, carrying the state from before the tap so the
     * screen can put the icon back.
     */
    val collectionStatus = MutableLiveData<Boolean>()
    val submitPhoneStatus = MutableLiveData<Boolean>()
    val priceConf = MutableLiveData<PriceConfInfo>()

    /**
     * 加载商标详情
     */
    fun getDetails(id: String) {
        submitting.value = true
        launch({
            val detail = repository.getDetails(id)
            // The collection flag is asked with the same "sbID_sbBigClassID" key before the
            // details are posted, so the screen draws the right icon at once.
            val collection = repository.isCollection(id)
            trademarkInfo.value = detail.apply {
                this.sbGroupIDArr = this.sbGroupIDArr?.replace(",", " ") ?: ""
                this.sbBetween = this.sbBetween?.replace(",", ";") ?: ""
                this.sbBigClassName = tmDetailsClassReplace(this.sbBigClassID)
                this.sbGroup = getGoodsGroup(this.goods_group)
                // A zero price or negotiation == 1 shows the negotiable label instead of a number.
                this.showPrice = if (this.sale_price == 0 || this.negotiation == 1) {
                    "面议"
                } else {
                    this.sale_price.toString()
                }
                this.isCollection = collection == 1
            }
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    /**
     * 获取价格配置
     */
    fun getPriceConf_2() {
        launch {
            priceConf.value = repository.getPriceConf()
        }
    }

    /**
     * 添加收藏；cur is the state before the tap.
     */
    fun addCollection(id: String, cur: Boolean) {
        launch({
            repository.addCollection(id)
        }, {
            collectionStatus.value = cur
        })
    }

    /**
     * 取消收藏；cur is the state before the tap.
     */
    fun cancelCollection(id: String, cur: Boolean) {
        launch({
            repository.cancelCollection(id)
        }, {
            collectionStatus.value = cur
        })
    }

    /**
     * 提交手机号
     */
    fun submitPhone(phone: String, label: String) {
        submitting.value = true
        launch({
            repository.submitPhone(phone, label)
            submitPhoneStatus.value = true
            submitting.value = false
        }, {
            submitPhoneStatus.value = false
            submitting.value = false
        })
    }

    //统计数据
    fun userReport(label: String) {
        launch {
            repository.userReport(label)
        }
    }

    //埋点
    fun userBehaviorLog(types: String, title: String, event_name: String) {
        launch {
            repository.userBehaviorLog(types, title, event_name)
        }
    }
}
