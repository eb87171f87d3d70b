/*
 * Full-screen bottom popup that lists ADsData entries through a MenuAdapter. A tapped entry is
 * broadcast on a LiveEventBus channel, and the close icon dismisses the popup.
 */
package com.aldavik.activity.ui.home.pop

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.activity.R
import com.aldavik.activity.bean.ADsData
import com.aldavik.activity.ui.home.adapter.MenuAdapter

class MorePopupWindow(val context: Context) : PopupWindow(context) {
    /**
     * Declared before the init block, so it is already inflated when init sets it as the content
     * view.
     */
    val popupView: View =
        LayoutInflater.from(context).inflate(R.layout.popupwindow_more, null)
    lateinit var recyclerView: RecyclerView
    lateinit var btnClose: ImageView
    private lateinit var menuAdapter: MenuAdapter

    /**
     * Touches outside the content and back presses can reach the window because it is focusable,
     * outside-touchable and has a background drawable.
     */
    init {
        contentView = popupView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.transparent_pop)))
        // Must run in init because menuAdapter is lateinit and setData uses it.
        initView()
    }

    private fun initView() {
        recyclerView = popupView.findViewById(R.id.recyclerView)
        btnClose = popupView.findViewById(R.id.iv_close)

        menuAdapter = MenuAdapter()
        // The item at the tapped position is posted on "user_home_more". The popup itself stays
        // open, so any dismissal is up to the receiver.
        menuAdapter.setOnItemClickListener { _, _, position ->
            LiveEventBus.get("user_home_more", ADsData::class.java).post(menuAdapter.data[position])
        }
        recyclerView.adapter = menuAdapter
        btnClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * setList replaces the adapter's whole list, so an empty list clears the menu.
     */
    fun setData(addressList: List<ADsData>) {
        menuAdapter.setList(addressList)
    }

    /**
     * The anchor only supplies the window to attach to. With Gravity.BOTTOM and 0,0 offsets, the
     * full-size popup sits at the screen's bottom edge.
     */
    fun showPopup(anchorView: View) {
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)
    }

}
