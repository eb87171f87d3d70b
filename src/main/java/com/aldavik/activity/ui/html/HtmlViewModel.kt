/*
 * Empty view model that HtmlActivity returns from viewModelClass.
 */
package com.aldavik.activity.ui.html

import com.aldavik.activity.base.BaseViewModel

class HtmlViewModel : BaseViewModel() {

}
