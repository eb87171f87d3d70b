/*
 * Bottom-anchored dialog that lists text options as fixed-height rows split by thin dividers, with
 * a cancel row set apart below. DialogBuilder gathers colors, option texts with their listeners
 * and an optional cancel listener. create() then builds the view tree, sets up the window and
 * shows the dialog in one call. Option listeners are attached as given, so tapping an option does
 * not close the sheet; the cancel row or a touch outside does.
 */
package com.aldavik.activity.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.aldavik.activity.R

/**
 * 底部弹出的选项列表，每项一行，最下方为"取消"
 */
class ActionSheet(context: Context) : Dialog(context, R.style.ActionSheetStyle) {

    /**
     * create() builds the sheet and shows it; show() shows it again after dismiss().
     */
    class DialogBuilder(private val context: Context) {
        private var sheetTextColor = Color.BLACK
        private var cancelTextColor = Color.BLACK
        /**
         * Kept in insertion order, and each pair becomes one row plus a divider. An empty list
         * leaves only the cancel row.
         */
        private val sheets = mutableListOf<Pair<String, View.OnClickListener>>()
        /**
         * Optional; when it is null, the cancel row still dismisses the dialog.
         */
        private var cancelListener: View.OnClickListener? = null

        fun setSheetTextColor(color: Int): DialogBuilder {
            sheetTextColor = color
            return this
        }

        fun setCancelTextColor(color: Int): DialogBuilder {
            cancelTextColor = color
            return this
        }

        fun addSheet(text: String, listener: View.OnClickListener): DialogBuilder {
            sheets.add(text to listener)
            return this
        }

        fun addCancelListener(listener: View.OnClickListener): DialogBuilder {
            cancelListener = listener
            return this
        }

        fun create(): ActionSheet {
            val dialog = ActionSheet(context)
            val density = context.resources.displayMetrics.density
            // Rows are 50 dp in pixels: at density 2.0 that is 100 px, truncated by toInt().
            val itemHeight = (50 * density).toInt()
            val root = LinearLayout(context)
            root.orientation = LinearLayout.VERTICAL
            for ((text, listener) in sheets) {
                root.addView(createItem(text, sheetTextColor, listener), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight))
                val line = View(context)
                line.setBackgroundColor(Color.parseColor("#E5E5E5"))
                // The divider is 1 raw pixel, not dp. The last option gets one too, just above the
                // cancel gap.
                root.addView(line, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
            }
            // Runs the caller's cancel listener first and then dismisses.
            val cancel = createItem("取消", cancelTextColor, View.OnClickListener { v -> cancelListener?.onClick(v); dialog.dismiss() })
            val cancelParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight)
            cancelParams.topMargin = (8 * density).toInt()
            root.addView(cancel, cancelParams)

            dialog.setContentView(root)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window?.let { window ->
                window.setGravity(Gravity.BOTTOM)
                window.setWindowAnimations(R.style.ActionSheetAnimation)
                // Width is set after setContentView so the sheet spans the full screen width.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            // Each create() call builds and shows a new dialog, so calling it twice shows two
            // sheets.
            dialog.show()
            return dialog
        }

        private fun createItem(text: String, color: Int, listener: View.OnClickListener): TextView {
            val item = TextView(context)
            item.text = text
            item.textSize = 16f
            item.gravity = Gravity.CENTER
            item.setTextColor(color)
            item.setBackgroundColor(Color.WHITE)
            item.setOnClickListener(listener)
            return item
        }
    }
}
