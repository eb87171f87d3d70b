/*
 * Loads a news record by cid from the repository into the dbnews LiveData for observers, alongside
 * a submitting flag.
 */
package com.aldavik.activity.ui.mine.about.fragment

import androidx.lifecycle.MutableLiveData
import com.aldavik.activity.base.BaseViewModel
import com.aldavik.activity.bean.NewsInfo
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class HtmlViewModel @Inject constructor(
    private val repository: HtmlRepository
    ) : BaseViewModel() {

    // 提交状态
    val submitting: MutableLiveData<Boolean> = MutableLiveData()
    val dbnews: MutableLiveData<NewsInfo> = MutableLiveData()

    fun dbnews(cid: String) {
        launch({
            dbnews.value = repository.dbnews(cid)
            submitting.value = false
        }, {
            // Set false in both launch blocks, so the flag is cleared whichever one runs.
            submitting.value = false
        })
    }
}
