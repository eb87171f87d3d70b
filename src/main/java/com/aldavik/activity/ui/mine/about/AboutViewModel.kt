/*
 * View model type that AboutActivity requests; it adds nothing to BaseViewModel.
 */
package com.aldavik.activity.ui.mine.about

import com.aldavik.activity.base.BaseViewModel

class AboutViewModel : BaseViewModel() {

}
