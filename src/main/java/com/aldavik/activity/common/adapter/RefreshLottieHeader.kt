/*
 * Acts as a pull-to-refresh header for SmartRefreshLayout. It inflates its own layout and then
 * follows the refresh layout's state callbacks: onStateChanged changes the tip text and starts the
 * Lottie animation once refreshing begins, and onFinish stops and rewinds the animation and
 * reports success or failure.
 */
package com.aldavik.activity.common.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.aldavik.activity.R

/**
 * 全局下拉刷新头：Lottie 动画 + 提示文字（layout_refresh_lottie_header）
 */
class RefreshLottieHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private val lottieView: LottieAnimationView
    private val tvRefreshTips: TextView

    init {
        // Inflating with this as the root attaches the layout to the header, so the findViewById
        // calls below find views inside it and must come after this line.
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_lottie_header, this)
        lottieView = findViewById(R.id.loading_lottie)
        tvRefreshTips = findViewById(R.id.tvRefreshTips)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            // None also resets the tip, so the header shows the pull prompt again after it closes;
            // any state not listed leaves the text as it is.
            RefreshState.None, RefreshState.PullDownToRefresh -> tvRefreshTips.setText(R.string.pull_down_refresh)
            RefreshState.ReleaseToRefresh -> tvRefreshTips.text = "释放立即刷新"
            RefreshState.Refreshing -> {
                tvRefreshTips.text = "正在刷新..."
                lottieView.playAnimation()
            }
            else -> {}
        }
    }

    /**
     * Stops the animation and shows the result; the returned 500 ms keeps it visible before the
     * header closes.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        lottieView.cancelAnimation()
        // Rewinding to the first frame makes the next refresh play the animation from its start.
        lottieView.progress = 0f
        tvRefreshTips.text = if (success) "刷新完成" else "刷新失败"
        return 500
    }
}
