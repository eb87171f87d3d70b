/*
 * Builds the full-screen portrait style for the one-key login auth page as a ShanYanUIConfig.
 * configAuthPage works out a vertical offset from the screen and status bar heights. It places the
 * number, the login button and a custom switch button against that offset, then adds privacy
 * settings and a loading view. initSwitchView and initLoadingView build those two custom views.
 * Clicking the switch view opens LoginActivity and finishes the host activity.
 */
package com.aldavik.activity.ui.login.auth

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.aldavik.activity.ActivityManager
import com.aldavik.activity.R
import com.aldavik.activity.common.utils.bar.SystemBarUtils
import com.aldavik.activity.ui.login.LoginActivity
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 授权页全屏竖屏样式配置类
 */
class FullPortConfig(activity: Activity) {
    private val TAG = "全屏竖屏样式"
    /**
     * The application context is used for resources and sizes; the activity is kept separately for
     * the status bar height, inflating and finish.
     */
    val mContext: Context
    val mActivity: Activity

    init {
        mContext = activity.applicationContext
        mActivity = activity
    }

    /**
     * 自定义授权页UI
     *
     * @return ShanYanUIConfig
     */
    @SuppressLint("CheckResult")
    fun configAuthPage(): ShanYanUIConfig {
        // Half the screen height in dp, minus the status bar height, minus 50. If px2dp gives 800
        // and the status bar height is 24, offY = 400 - 24 - 50 = 326. That puts the number at
        // 226, the login button at 301 and the switch view at 371.
        val offY =
            (SystemBarUtils.px2dp(SystemBarUtils.getScreenHeight(mContext)) / 2 - SystemBarUtils.getStatusBarHeight(
                mActivity
            )) - 50

        val uiConfig = ShanYanUIConfig.Builder()
        //1.授权页自定义布局
        uiConfig.setAuthBGImgPath(mContext.resources.getDrawable(R.drawable.bg_auth_login, mContext.theme)) //授权页背景图
            .setNavText("") //导航栏文字
            .setNavReturnImgPath(mContext.resources.getDrawable(R.drawable.icon_close_login, mContext.theme)) //返回按钮图标
            .setNavReturnBtnWidth(19) //返回按钮宽度
            .setNavReturnBtnHeight(19) //返回按钮高度
            .setNavReturnBtnOffsetX(20) //返回按钮位置x偏移量
            .setLogoHidden(true) //隐藏logo
            .setNumFieldOffsetY(offY - 100) //号码框顶部起始位置(左起第一个控件)
            .setNumberSize(29) //掩码字体大小
            .setNumberBold(true) //掩码字体加粗
            .setSloganOffsetY(190) //描述
            .setSloganHidden(true) //描述
            .setLogBtnTextSize(16) //登录按钮文字大小
            .setLogBtnTextBold(true) //登录按钮文字加粗
            .setLogBtnOffsetY(offY - 25) //登录按钮Y偏移
            .setLogBtnWidth(315) //登录按钮宽度
            .setLogBtnHeight(50) //登录按钮高度
            .setLogBtnImgPath(mContext.resources.getDrawable(R.drawable.shape_bg_red_4dp, mContext.theme)) //登录按钮背景图片

        //切换其他登录方式
        val switchView = initSwitchView(offY + 45)
        // A click on the switch view drops the one-key page: it starts the regular login screen
        // and finishes the host activity.
        uiConfig.addCustomView(switchView, true, false) { _, _ ->

            ActivityManager.start(LoginActivity::class.java)
            mActivity.finish()
        }

        //隐私设置
        uiConfig.setPrivacyState(false) //授权页复选框是否勾选，默认false
            .setAppPrivacyOne("用户协议", "https://m.portal.example/xieyi?id=2520") //协议一
            .setAppPrivacyTwo("隐私协议", "https://m.portal.example/xieyi?id=2521") //协议二
            .setPrivacyText("已阅读并同意", "和", "、", "", "并授权获取本机号码") //协议前后文字
            .setAppPrivacyColor(Color.parseColor("#B0B0B0"), Color.parseColor("#6B6B6B")) //协议一二的颜色
            .setPrivacyTextSize(12) //协议文字大小
            .setCheckBoxWH(15, 15) //checkBox宽高
            .setCheckedImgPath(mContext.resources.getDrawable(R.drawable.icon_check, mContext.theme)) //选中的图片
            .setUncheckedImgPath(mContext.resources.getDrawable(R.drawable.icon_checkun, mContext.theme)) //未选中的图片
            .setPrivacyOffsetX(30)
            .setCheckBoxMargin(0, 8, 10, 10)
            .setcheckBoxOffsetXY(0, 8)
            .setPrivacyOffsetGravityLeft(true)//隐私条款文字是否居左
            .setPrivacyOffsetBottomY(40)

        // The SDK shows this view in place of its own loading indicator.
        uiConfig.setLoadingView(initLoadingView())

        return uiConfig.build()
    }


    /**
     * 其他登录方式
     *
     * @param marginTop marginTop
     * @return View
     */
    @SuppressLint("SetTextI18n")
    fun initSwitchView(marginTop: Int): View {
        val switchView = TextView(mContext)
        // 315 by 50 dp matches the login button's width and height, so the two buttons line up
        // above each other.
        val switchWidthAndHeightParams = RelativeLayout.LayoutParams(
            AutoSizeUtils.dp2px(mContext, 315f),
            AutoSizeUtils.dp2px(mContext, 50f)
        )
        // marginTop arrives in dp, like offY, and is turned into pixels here.
        switchWidthAndHeightParams.setMargins(0, AutoSizeUtils.dp2px(mContext, marginTop.toFloat()), 0, 0)
        switchWidthAndHeightParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)

        switchView.text = mContext.getString(R.string.switch_msg)
        switchView.setTextColor(Color.parseColor("#E02520"))
        switchView.textSize = 15f
        switchView.setBackgroundResource(R.drawable.shape_bg_red_line_4dp)
        switchView.gravity = Gravity.CENTER
        switchView.layoutParams = switchWidthAndHeightParams

        return switchView
    }

    /**
     * 自定义loading样式
     *
     * @return View
     */
    fun initLoadingView(): View {

        //loading
        val loadingView =
            LayoutInflater.from(mActivity).inflate(R.layout.layout_dialog_progress, null)

        // Centred in the parent at its natural size, so the inflated layout sets the spinner's
        // size.
        val loadingLayoutParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        loadingLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        loadingView.layoutParams = loadingLayoutParams

        // layout_dialog_progress must contain a LottieAnimationView with id loading_lottie, or
        // this lookup fails.
        val loadingLottie = loadingView.findViewById<LottieAnimationView>(R.id.loading_lottie)
        // The animation starts here, when the view is built, so it is already playing whenever the
        // SDK shows it.
        loadingLottie.playAnimation()

        return loadingView
    }

}
