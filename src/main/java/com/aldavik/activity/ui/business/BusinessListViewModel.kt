/*
 * Loads service lists from the repository into observable LiveData and raises a submitting flag
 * while loads run. getBusiness picks one named group, getPatent filters patent services, and
 * getCopyright builds on whatever list patentInfo holds when it runs. So calling getCopyright
 * after getPatent has delivered yields patent entries followed by rights entries.
 */
package com.aldavik.activity.ui.business

import androidx.lifecycle.MutableLiveData
import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.bean.BusinessServiceInfo
import com.aldavik.activity.bean.CorporateBusinessInfo
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BusinessListViewModel @Inject constructor(private val busniessListRepository: BusinessListRepository) : BaseViewModel() {

    val submitting = MutableLiveData<Boolean>()
    val businessInfo = MutableLiveData<MutableList<BusinessServiceInfo>>()
    val patentInfo = MutableLiveData<MutableList<BusinessServiceInfo>>()
    val copyrightInfo = MutableLiveData<MutableList<BusinessServiceInfo>>()

    fun getBusiness(busName: String) {
        submitting.value = true
        launch({
            // Every group whose name equals busName overwrites businessInfo, so the last match
            // wins. If none match, businessInfo keeps its previous value.
            busniessListRepository.getBusiness().list.forEach {
                if (busName == it.name) {
                    businessInfo.value = it.subclass as MutableList<BusinessServiceInfo>
                }
            }
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    fun getPatent() {
        submitting.value = true
        launch({
            // Starts from an empty list, so a second load (after the screen is recreated) replaces
            // the services instead of appending them again.
            val list: MutableList<BusinessServiceInfo> = mutableListOf()
            busniessListRepository.getPatent("nav_patent").list.forEach {
                (it.subclass as MutableList<BusinessServiceInfo>).forEach { service ->
                    if (service.link.length < 4) {
                        list.add(service)
                    }
                }
            }
            patentInfo.value = list
        }, {
            submitting.value = false
        })
    }

    fun getCopyright() {
        launch({
            // Copies patentInfo's current list so the rights entries are appended without altering
            // the list patentInfo holds. If patentInfo has no value yet, the list starts empty.
            val list: MutableList<BusinessServiceInfo> = patentInfo.value?.toMutableList() ?: mutableListOf()
            busniessListRepository.getPatent("nav_rights").list.forEach {
                // Within each group only the first entry linking to "48" is kept
                var isAdd = false
                (it.subclass as MutableList<BusinessServiceInfo>).forEach { service ->
                    if (service.link == "48") {
                        if (!isAdd) {
                            list.add(service)
                            isAdd = true
                        }

                    } else {
                        list.add(service)
                    }

                }
            }
            copyrightInfo.value = list
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    fun userBehaviorLog(types: String, title: String, event_name: String) {
        launch({
            // Only a success block is passed, so no failure handling is supplied for this call.
            busniessListRepository.userBehaviorLog(types, title, event_name)
        })
    }
}
