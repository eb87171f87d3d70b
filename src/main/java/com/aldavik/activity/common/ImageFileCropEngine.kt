/*
 * Crops for PictureSelector. Glide decodes the source, the centred square of the shorter side is
 * cut out, and it is written as JPEG at quality 90 to destinationUri through the content resolver.
 * The result is then reported under the source URI. One instance is shared and created lazily.
 */
package com.aldavik.activity.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

/**
 * PictureSelector 裁剪引擎：取图片中间的正方形（头像），JPEG 写入 destinationUri
 */
class ImageFileCropEngine private constructor() : CropFileEngine {

    /**
     * Reports (source, destination) when written, or (source, null) if the image could not be
     * decoded.
     */
    override fun onStartCrop(context: Context, srcUri: Uri, destinationUri: Uri, call: OnKeyValueResultCallbackListener) {
        Glide.with(context).asBitmap().load(srcUri)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The square's side is the shorter edge, centred on the longer one. For
                    // example, 1200×800 gives size 800 with x offset (1200−800)/2 = 200 and y
                    // offset 0.
                    val size = minOf(resource.width, resource.height)
                    val square = Bitmap.createBitmap(
                        resource, (resource.width - size) / 2, (resource.height - size) / 2, size, size
                    )
                    // use closes the stream after writing, even if compress throws.
                    context.contentResolver.openOutputStream(destinationUri)!!.use {
                        square.compress(Bitmap.CompressFormat.JPEG, 90, it)
                    }
                    // The destination is reported only after the stream is closed.
                    call.onCallback(srcUri.toString(), destinationUri.toString())
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    call.onCallback(srcUri.toString(), null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    companion object {
        private val sInstance: ImageFileCropEngine by lazy { ImageFileCropEngine() }

        @JvmStatic
        fun getInstance(): ImageFileCropEngine = sInstance
    }
}
