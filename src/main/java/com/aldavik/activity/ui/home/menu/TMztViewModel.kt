/*
 * View model for TMztActivity with no state of its own.
 */
package com.aldavik.activity.ui.home.menu

import com.aldavik.activity.base.BaseViewModel

class TMztViewModel : BaseViewModel()
