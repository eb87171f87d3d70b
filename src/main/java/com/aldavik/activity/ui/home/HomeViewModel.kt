/*
 * Exposes three LiveData lists filled from HomeRepository, plus logging calls whose repository
 * results are discarded, each running inside launch from BaseViewModel. An observer gets a list
 * only after the matching get function has been called.
 */
package com.aldavik.activity.ui.home

import androidx.lifecycle.MutableLiveData

import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.bean.ADsData
import com.aldavik.activity.bean.ConvType

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
) : BaseViewModel() {

    val menuList: MutableLiveData<List<ADsData>> = MutableLiveData()

    val bannerList: MutableLiveData<List<ADsData>> = MutableLiveData()

    val logoList: MutableLiveData<List<ADsData>> = MutableLiveData()

    fun getMenu() {
        launch {
            // Assigning value rather than using postValue requires this block to run on the main
            // thread, and each call replaces the previous list.
            menuList.value = homeRepository.homeADS().data
        }
    }

    fun getBanner() {
        launch {
            bannerList.value = homeRepository.homeBanner().data
        }
    }

    fun getLogo() {
        launch {
            logoList.value = homeRepository.getLogo().data
        }
    }

    fun getMiLog(
        appId: String = "",
        info: String = "",
        conv_type: Any = ConvType.APP_ACTIVE,
        customer_id: String
    ) {
        // Every argument passes straight through, so omitting conv_type reports
        // ConvType.APP_ACTIVE.
        launch {
            // Reported through the dev log endpoint
            homeRepository.getDevMiLog(appId, info, conv_type, customer_id)

        }
    }


    fun userBehaviorLog(types: String, title: String, event_name: String) {
        launch {
            homeRepository.userBehaviorLog(types, title, event_name)
        }

    }
}
