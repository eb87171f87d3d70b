/*
 * Glide transformation that crops bitmaps to a circle at the requested size. All instances are
 * equal and share one hash. Each writes the same ID bytes into the disk cache key, so Glide can
 * reuse cached crops between instances.
 */
package com.aldavik.activity.widget

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide 圆形裁剪（头像）
 */
class CircleTransform : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    override fun equals(other: Any?): Boolean = other is CircleTransform

    override fun hashCode(): Int = ID.hashCode()

    companion object {
        private const val ID = "com.aldavik.activity.widget.CircleTransform"
        // Encoded once and reused on every cache-key update.
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
