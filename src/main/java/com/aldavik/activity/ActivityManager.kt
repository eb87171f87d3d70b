/*
 * Keeps a list of live screens and uses it to launch and finish them. Launch calls use the last
 * screen in activities as their context. startForName and jumpFunction turn an ad link or a route
 * into a screen launch or a tab-change event. getURI and getParams split a link at its first '?'
 * into a target and a decoded parameter map.
 */
package com.aldavik.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.aldavik.activity.bean.ADsData
import com.aldavik.activity.bean.RouteInfo
import com.aldavik.activity.common.bus.LiveBus
import com.aldavik.activity.common.utils.putExtras
import com.aldavik.activity.ui.trademark.TrademarkListActivity

object ActivityManager {
    /**
     * The launch methods use the last element as the launch context, so they need at least one
     * entry.
     */
    val activities = mutableListOf<Activity>()

    /**
     * With an empty list, lastIndex is -1 and the index lookup throws IndexOutOfBoundsException.
     * Each params entry goes into the Intent through putExtras.
     */
    fun start(clazz: Class<out Activity>, params: Map<String, Any?> = emptyMap()) {
        with(activities[activities.lastIndex]) {
            val intent = Intent(this, clazz)
            for (p in params)
                intent.putExtras(p.key to p.value)
            startActivity(intent)
        }
    }

    /**
     * Like start, but the target is a class-name string resolved against the last screen's
     * package, so the name is not checked until startActivity runs.
     */
    fun startForCls(className: String, params: Map<String, Any?> = emptyMap()) {
        with(activities[activities.lastIndex]) {
            val intent = Intent()
            intent.setClassName(this, className)
            for (p in params)
                intent.putExtras(p.key to p.value)
            startActivity(intent)
        }
    }

    /**
     * Matches by exact runtime class, so a subclass of a listed class keeps running.
     */
    fun finish(vararg clazz: Class<out Activity>) {
        for (activity in activities)
            if (clazz.contains(activity::class.java))
                activity.finish()
    }


    fun exit() {
        for (activity in activities)
            activity.finish()
    }


    /**
     * Logout: every registered screen is finished. The screen the caller has just started is not
     * registered until it is created, so it stays.
     */
    fun exit(outLogin: Boolean) {
        for (activity in activities) {
            activity.finish()
        }
    }

    /**
     * Logs the route as JSON, then takes the first matching branch. A non-empty path is checked
     * first, so businessId is looked at only when path is empty. trademark/find posts 1 and
     * business/more posts 2 on change_tab; any other path does nothing.
     */
    fun jumpFunction(route: RouteInfo) {
        Log.d("path", "jumpFunction: ${Gson().toJson(route)}")
        when {
            route.path.isNotEmpty() -> when {
                route.path == PATH_TRADEMARK_FIND -> LiveBus.get<Int>("change_tab").post(1)
                route.path == PATH_BUSINESS_MORE -> LiveBus.get<Int>("change_tab").post(2)
            }
            route.businessId == 0 -> {
                if (route.link.isNotEmpty()) {
                }
            }
        }
    }

    /**
     * Only targets containing TMClassActivity or TrademarkListActivity open a screen, and that
     * screen is always TrademarkListActivity, with the parsed parameters as extras. For example,
     * app/TMClassActivity?cls=9 opens it with cls=9; other links are ignored.
     */
    fun startForName(route: ADsData) {
        var uri = getURI(route.link)
        var params = getParams(route.link)

        when {
            uri.contains("TMClassActivity") || uri.contains("TrademarkListActivity") -> {//选择商标类-进入商标列表
                with(activities[activities.lastIndex]) {
                    val intent = Intent(this, TrademarkListActivity::class.java)
                    for (p in params)
                        intent.putExtras(p.key to p.value)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Trims leading and trailing characters at or below space, then cuts at the first '?'. Empty
     * input gives an empty string. For example, ' app/Foo?a=1 ' gives 'app/Foo'.
     */
    fun getURI(url: String): String {
        if (TextUtils.isEmpty(url))
            return ""
        val trim = url.trim { it <= ' ' }

        return if (trim.contains("?")) {
            val key = trim.substring(0, trim.indexOf("?"))
            key
        } else {
            trim
        }
    }

    /**
     * Pieces after the first '?' are split on '&', and trailing empty pieces are dropped. A piece
     * is kept only if it contains '=' and does not start with it. 'k=' gives an empty value, while
     * 'k=v' is kept only if it splits into exactly two parts. Later duplicate keys win. For
     * example, x?a=1&b=&c=2=3&=4 gives {a=1, b=}.
     */
    fun getParams(url: String): MutableMap<String, String> {
        val res = HashMap<String, String>()
        if (TextUtils.isEmpty(url) || !url.contains("?"))
            return res

        val trim = url.trim { it <= ' ' }
        val content = trim.substring(trim.indexOf("?") + 1)
        if (!content.contains("="))
            return res

        val params = content.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (p in params) {
            if (p.contains("=") && !p.startsWith("=")) {
                if (p.endsWith("=")) {
                    res[handleParams(p.replace("=", ""))] = ""
                } else {
                    val ss = p.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (ss.size == 2)
                        res[handleParams(ss[0])] = handleParams(ss[1])
                }
            }
        }

        return res
    }

    /**
     * Decodes only these eight escapes, in this order. Because %25 comes after %2B, '%252B'
     * becomes '%2B' and is not decoded again, and a literal '+' stays '+'.
     */
    private fun handleParams(str: String): String {
        return str.replace("%2B", "+")
            .replace("%20", " ")
            .replace("%2F", "/")
            .replace("%3F", "?")
            .replace("%25", "%")
            .replace("%23", "#")
            .replace("%26", "&")
            .replace("%3D", "=")

    }

    private const val PATH_TRADEMARK_FIND = "trademark/find"

    //商标列表入口
    private const val PATH_TRADEMARK_LIST = "trademark/list"
    private const val PATH_BUSINESS_MORE = "business/more"

    /**
     * 服务
     */
    private const val PATH_BUSINESS_TRADEMARK = "business/trademark"//办理商标
    private const val PATH_BUSINESS_CLASSIFY = "business/classify"//商标分类
    private const val PATH_BUSINESS_TRADEMARK_NOTARIZATION: String = "business/trademark/notarization"//商标证

    private const val PATH_BUSINESS_TRADEMARK_MONITOR: String = "business/trademark/monitor"//商标监控

    private const val PATH_BUSINESS_PATENT = "business/patent"//专利
    private const val PATH_BUSINESS_COPYRIGHT = "business/copyright"//版权
    private const val PATH_BUSINESS_ENTERPRISE = "business/enterprise"//工商

    private const val PATH_BUSINESS_INTERNATIONAL = "business/international"//国际商标注册

    /**
     * 商标出售/要約
     */
    private const val PATH_BUSINESS_TRADEMARK_SELL = "business/trademark/sell"//商标出售
    private const val PATH_BUSINESS_TRADEMARK_OFFER: String = "business/trademark/offer"//商标要約

    /**
     * 品牌授权
     * */
    private const val PATH_BRAND_AUTHORIZATION: String = "brandAuthorization"

    /**
     * 商标评估
     * */
    private const val PATH_REGISTER_EVALUATION: String = "register_evaluation"

    /**
     * 注册查询
     * */
    private const val PATH_REGISTER_QUERY: String = "register/query"

    private const val PATH_BUSINESS_PATENT_LIST = "business/patent/list"//专利列表页面
}
