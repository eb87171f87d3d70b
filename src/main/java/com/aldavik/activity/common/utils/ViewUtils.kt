/*
 * Small view helpers: short toasts from a text or a string resource, a modal Lottie progress
 * dialog, and hiding the soft keyboard for a view's window.
 */
package com.aldavik.activity.common.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import com.airbnb.lottie.LottieAnimationView
import com.aldavik.activity.R

/**
 * Both call forms are used: context.showToast(msg) and showToast(context, msg). The extension
 * forms get their own JVM name, since both compile to showToast(Context, ...).
 */
@JvmName("showToastExt")
fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastExt")
fun Context.showToast(@StringRes id: Int) {
    Toast.makeText(this, id, Toast.LENGTH_SHORT).show()
}

/**
 * The plain forms forward to the extension forms, so both show the same short toast.
 */
fun showToast(context: Context, msg: String) = context.showToast(msg)

fun showToast(context: Context, @StringRes id: Int) = context.showToast(id)

/**
 * 显示加载框，返回已显示的Dialog，由调用方dismiss
 */
fun Context.showProgress(): Dialog {
    // Touches outside do not close the dialog. The layout_dialog_progress layout must hold a view
    // with the id loading_lottie, since playAnimation is called on it.
    val dialog = Dialog(this, R.style.Dialog_Progress)
    dialog.setContentView(R.layout.layout_dialog_progress)
    dialog.setCanceledOnTouchOutside(false)
    dialog.findViewById<LottieAnimationView>(R.id.loading_lottie).playAnimation()
    dialog.show()
    return dialog
}

/**
 * 隐藏软键盘
 */
fun View.hideSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
