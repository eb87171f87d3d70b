package com.aldavik.util;

import android.content.Context;
import android.widget.ImageView;

import com.aldavik.entity.ADItem;
import com.bumptech.glide.Glide;
import com.youth.bannerv1.loader.ImageLoader;

/**
 * 轮播图图片加载: the banner's items are ads (ADItem); each page shows the ad's picture.
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String pic = path instanceof ADItem ? ((ADItem) path).getPic() : String.valueOf(path);
        Glide.with(context).load(pic).into(imageView);
    }
}
