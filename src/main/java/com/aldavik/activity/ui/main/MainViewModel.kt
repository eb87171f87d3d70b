/*
 * Supplies the main screen's view model, adding nothing to BaseViewModel.
 */
package com.aldavik.activity.ui.main

import com.aldavik.activity.base.BaseViewModel

class MainViewModel : BaseViewModel()
