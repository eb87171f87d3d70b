/*
 * Binding adapters for layout XML: one loads an image URL into an ImageView through Glide, and the
 * other sets a view's selected state.
 */
package com.aldavik.activity.common.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.aldavik.activity.widget.CircleTransform

/**
 * 加载网络图片；失败或地址为空时显示 error，isCircle 为 true 时裁成圆形
 */
@BindingAdapter(value = ["imageUrl", "error", "isCircle"], requireAll = false)
fun loadBingUrl(view: ImageView, url: String?, error: Drawable?, isCircle: Boolean) {
    val request = Glide.with(view).load(url).error(error)
    // Because requireAll is false, isCircle is false when a layout leaves it out, and the plain
    // load is used.
    if (isCircle) {
        request.transform(CircleTransform()).into(view)
    } else {
        request.into(view)
    }
}

/**
 * 设置选中状态
 */
@BindingAdapter("selected")
fun selected(view: View, selected: Boolean) {
    view.isSelected = selected
}
