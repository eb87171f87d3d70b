/*
 * Wraps LiveEventBus so that code posts and observes values on channels named by LiveBusConfig
 * strings. Every member resolves the channel through LiveEventBus.get(channel, type). The reified
 * helpers take that type from T, so the senders and observers of one channel must agree on its
 * type.
 */
package com.aldavik.activity.common.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.aldavik.activity.bean.ADsData
import com.aldavik.activity.bean.AddressChoseInfo

object LiveBus {

    /**
     * T comes from the static type at the call site: post("x", 1) uses Int, but the same value
     * held in an Any variable uses Any.
     */
    inline fun <reified T> post(channel: String, value: T) {
        LiveEventBus.get(channel, T::class.java).post(value)
    }

    inline fun <reified T> postAcrossProcess(channel: String, value: T) {
        LiveEventBus.get(channel, T::class.java).postAcrossProcess(value)
    }

    /**
     * The observer parameter is noinline because the lambda is stored inside the Observer and
     * outlives this inline call.
     */
    inline fun <reified T> observe(channel: String, owner: LifecycleOwner, noinline observer: (T) -> Unit) {
        LiveEventBus.get(channel, T::class.java).observe(owner, Observer {
            observer(it)
        })
    }

    /**
     * The channel's Observable, for post/observe at the call site.
     */
    inline fun <reified T> get(channel: String): Observable<T> = LiveEventBus.get(channel, T::class.java)

    fun <T> get(channel: String, type: Class<T>): Observable<T> = LiveEventBus.get(channel, type)

    inline fun <reified T> send(channel: String, value: T) {
        get<T>(channel).post(value)
    }

    /**
     * The value type is fixed to String, so this suits channels such as WEB_TO_APP_CAPTCHA. Here
     * owner comes before channel, unlike observe.
     */
    fun observeEvent(owner: LifecycleOwner, channel: String, observer: (String) -> Unit) {
        LiveEventBus.get(channel, String::class.java).observe(owner, Observer {
            observer(it)
        })
    }

    /**
     * 切换主页 tab（MainActivity 监听）
     */
    val changeTab: Observable<Int>
        get() = get(LiveBusConfig.CHANGE_TAB)

    /**
     * 首页"更多"弹窗点击的菜单项
     */
    val userHomeMore: Observable<ADsData>
        get() = get(LiveBusConfig.USER_HOME_MORE)

    /**
     * 地址选择：完整地址文本 / 省列表请求（type）/ 市列表请求 / 区列表请求（SettingActivity 监听）
     */
    val addrListener: Observable<String>
        get() = get(LiveBusConfig.USER_ADDR)

    /**
     * Province requests travel as String, while the city and district channels carry
     * AddressChoseInfo, so senders must post those types.
     */
    val addressProvinceListener: Observable<String>
        get() = get(LiveBusConfig.USER_ADDR_P)

    val addressCityListener: Observable<AddressChoseInfo>
        get() = get(LiveBusConfig.USER_ADDR_C)

    val addressDistrictListener: Observable<AddressChoseInfo>
        get() = get(LiveBusConfig.USER_ADDR_D)

}
