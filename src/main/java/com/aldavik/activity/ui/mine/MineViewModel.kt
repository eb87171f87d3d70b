package com.aldavik.activity.ui.mine

import com.aldavik.activity.base.BaseViewModel

import javax.inject.Inject

/**
 * Holds no state of its own; Hilt builds it through the injected constructor.
 */
class MineViewModel @Inject constructor() : BaseViewModel() {
}
