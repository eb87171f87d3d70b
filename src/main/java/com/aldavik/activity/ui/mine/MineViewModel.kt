/*
 * Holds no state or logic; MineFragment names it as its view model class.
 */
package com.aldavik.activity.ui.mine

import com.aldavik.activity.base.BaseViewModel

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MineViewModel @Inject constructor() : BaseViewModel() {
}
