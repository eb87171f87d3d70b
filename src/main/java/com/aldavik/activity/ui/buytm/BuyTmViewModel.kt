/*
 * Exposes the BuyTm banner list as LiveData and forwards behavior-log events, running each
 * repository call in a coroutine started through the base class's launch.
 */
package com.aldavik.activity.ui.buytm

import androidx.lifecycle.MutableLiveData

import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.bean.ADsData

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BuyTmViewModel @Inject constructor(
    private val buyTmRepository: BuyTmRepository
) : BaseViewModel() {


    val bannerList = MutableLiveData<List<ADsData>>()
    fun getBanner() {
        launch {

            // Uses the repository's default lid and pagesum, and observers only receive the
            // response's data field.
            bannerList.value = buyTmRepository.getBanner().data

        }
    }


    //埋点
    fun userBehaviorLog(types: String,title: String,event_name: String) {
        launch {
            // The result is discarded; nothing is exposed to the UI.
            buyTmRepository.userBehaviorLog(types,title,event_name)
        }
    }


}
