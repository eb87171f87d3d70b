/*
 * Lottie view that implements Checkable. Checking it plays the animation, and unchecking it stops
 * the animation and rewinds to the start.
 */
package com.aldavik.activity.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView

/**
 * 底部导航的 Lottie 图标：选中时播放动画，未选中时停在第 0 帧
 */
class CheckedLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr), Checkable {

    private var mChecked = false

    override fun isChecked(): Boolean = mChecked

    override fun setChecked(checked: Boolean) {
        mChecked = checked
        if (checked) {
            playAnimation()
        } else {
            cancelAnimation()
            // Resetting progress to 0 shows the first frame, because cancelling leaves the current
            // frame on screen.
            progress = 0f
        }
    }

    override fun toggle() {
        // Goes through setChecked, so toggling also plays or rewinds.
        isChecked = !mChecked
    }
}
