/*
 * Compresses picked images for PictureSelector. Each URI is decoded by Glide, downsampled to at
 * most 1080 px, and written as JPEG to a new cache file. The file's path is then reported under
 * the source URI string. One instance is shared and created lazily.
 */
package com.aldavik.activity.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream

/**
 * PictureSelector 压缩引擎：Glide 解码并缩到 1080px 以内，JPEG(80) 写入缓存目录
 */
class GlideCompressEngine private constructor() : CompressFileEngine {

    /**
     * Each source is reported once: with the compressed file's path, or with null if it could not
     * be decoded.
     */
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
        // Each load runs on its own, so results may arrive in any order. The URI string key ties
        // each result to its source.
        for (uri in source) {
            Glide.with(context).asBitmap().load(uri)
                .downsample(DownsampleStrategy.AT_MOST)
                .override(MAX_SIZE)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // createTempFile gives each result a unique name, so images compressed
                        // together do not overwrite each other.
                        val file = File.createTempFile("compress_", ".jpg", context.cacheDir)
                        FileOutputStream(file).use { resource.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                        call.onCallback(uri.toString(), file.absolutePath)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        call.onCallback(uri.toString(), null)
                    }

                    // Nothing is held after the bitmap is written, so clearing needs no work.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    companion object {
        private const val MAX_SIZE = 1080
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still get one instance.
         */
        private val sInstance: GlideCompressEngine by lazy { GlideCompressEngine() }

        @JvmStatic
        fun getInstance(): GlideCompressEngine = sInstance
    }
}
