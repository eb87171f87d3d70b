/*
 * Builds a loading dialog: Builder.create applies R.style.LoadingDialog, inflates
 * loading_dialog_layout as the content and blocks dismissal by outside touches.
 */
package com.aldavik.activity.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.aldavik.activity.R

class LoadingDialog (context: Context, themeResId: Int) : Dialog(context, themeResId) {

    class Builder(private val context: Context) {

        fun create(): LoadingDialog {
            val dialog = LoadingDialog(context, R.style.LoadingDialog)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // With a null parent, the root view's layout_ attributes are not applied when it is
            // inflated.
            val layout = inflater.inflate(R.layout.loading_dialog_layout, null)
            dialog.setContentView(layout)
            // The Back key can still cancel the dialog, because only outside touches are disabled.
            dialog.setCanceledOnTouchOutside(false)
            return dialog
        }
    }
}
