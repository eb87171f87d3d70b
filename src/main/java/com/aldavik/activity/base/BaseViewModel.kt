package com.aldavik.activity.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    fun launch(block: suspend CoroutineScope.() -> Unit) {
        launch(block, {})
    }

    /**
     * Runs block on viewModelScope (main thread), so it may set LiveData values directly.
     * A failure in block is handed to error.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit, error: (Throwable) -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                error(e)
            }
        }
    }
}
