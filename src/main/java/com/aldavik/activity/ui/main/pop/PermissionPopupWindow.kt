/*
 * Builds a focusable popup filling the window from the permission layout, with the transparent_pop
 * color as its background, and shows it at the bottom of the anchor's window.
 */
package com.aldavik.activity.ui.main.pop

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.aldavik.activity.R

class PermissionPopupWindow(val context: Context) :
    PopupWindow(context, null, R.style.Transparent_Dialog) {

    val popupView: View =
        LayoutInflater.from(context).inflate(R.layout.popupwindow_permission, null)

    init {
        val theContentView = popupView

        this.contentView = theContentView
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT

        // Focus lets the popup receive key events such as back, so the user can close it.
        this.isFocusable = true

        // 没有下面这句话，在点击外部后，弹出菜单不消失
        this.isOutsideTouchable = true

        this.setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.transparent_pop)))
    }

    fun showPopup(anchorView: View) {
        // The popup is MATCH_PARENT in both directions, so with zero offsets it covers the whole
        // window holding anchorView.
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)
    }

}
