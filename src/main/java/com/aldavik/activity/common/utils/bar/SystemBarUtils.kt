/*
 * Reads screen and status-bar sizes from resources, and changes how the status bar looks by
 * editing an activity's window flags and its decor view's system UI flags.
 */
package com.aldavik.activity.common.utils.bar

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * 屏幕尺寸与状态栏工具，Java 侧也静态调用
 */
object SystemBarUtils {

    /**
     * 屏幕宽度（px）
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * 屏幕高度（px）
     */
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * 状态栏高度（px），取系统 status_bar_height 尺寸
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when the platform has no such dimen, and the height then falls
        // back to 0.
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }

    /**
     * px 转 dp，按系统屏幕密度
     */
    @JvmStatic
    fun px2dp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * dark 为 true 时状态栏文字与图标为深色（用于浅色背景）
     */
    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity, dark: Boolean) {
        val decorView = activity.window.decorView
        // Starting from the current flags keeps the other system UI settings; only the
        // light-status-bar bit is set or cleared.
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (dark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // inv() gives a mask with every bit set except light-status-bar, so the "and" clears
            // only that bit.
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * 透明状态栏，内容延伸到状态栏下方
     */
    @JvmStatic
    fun translucentStatusBar(activity: Activity) {
        val window = activity.window
        // The translucent flag would draw a system shade over the bar, so it is cleared. Drawing
        // system bar backgrounds lets the transparent statusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}
