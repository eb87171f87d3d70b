/*
 * Loads splash ad data from the repository inside launch and posts the response's data list, which
 * may be null, to splashList for observers.
 */
package com.aldavik.activity.ui.main

import androidx.lifecycle.MutableLiveData
import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.bean.ADsData
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SplashViewModel @Inject constructor(private val repository: SplashRepository) : BaseViewModel() {

    val splashList = MutableLiveData<List<ADsData>?>()


    fun getSplash() {
        launch {
            splashList.value = repository.getSplash().data
        }
    }

}
