package com.aldavik.activity.common.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Thin wrappers over LiveEventBus; the reified T passes the class for each call, so callers only
 * give the channel string.
 */
object LiveBus {

    inline fun <reified T> post(channel: String, value: T) {
        LiveEventBus.get(channel, T::class.java).post(value)
    }

    inline fun <reified T> postAcrossProcess(channel: String, value: T) {
        LiveEventBus.get(channel, T::class.java).postAcrossProcess(value)
    }

    /**
     * The observer is tied to owner's lifecycle; noinline lets the lambda be stored inside the
     * Observer.
     */
    inline fun <reified T> observe(channel: String, owner: LifecycleOwner, noinline observer: (T) -> Unit) {
        LiveEventBus.get(channel, T::class.java).observe(owner, Observer {
            observer(it)
        })
    }

}
