/*
 * Stands in for loader.ImageLoader of youth5201314's banner library 1.x (com.youth.banner, not
 * served by any registry): the app's loader draws each banner item into the ImageView it is given.
 */
package com.youth.bannerv1.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
