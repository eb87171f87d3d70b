/*
 * Downloads a picture on a new thread per call and posts the result to the main thread; the view's
 * tag holds the address last asked for, so a late download for a reused view is dropped instead of
 * covering the newer picture.
 */
package com.aldavik.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads a picture from its address on a thread of its own and shows it in the view, unless the
 * view was given another address meanwhile (recycled rows).
 */
public class ImageLoader {
    private Context context;
    /**
     * Bound to the main looper because views may only be changed on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void showImageByThread(final ImageView imageView, final String url) {
        // Set before the thread starts, so the check in the posted task compares against the
        // latest address.
        imageView.setTag(url);
        new Thread() {
            @Override
            public void run() {
                final Bitmap bitmap = getBitmapFromUrl(url);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed download (null) leaves whatever the view already shows.
                        if (bitmap != null && url.equals(imageView.getTag())) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }.start();
    }

    private Bitmap getBitmapFromUrl(String url) {
        try {
            InputStream is = new URL(url).openStream();
            try {
                return BitmapFactory.decodeStream(is);
            } finally {
                is.close();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
