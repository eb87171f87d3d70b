/*
 * Stands in for Transformer of youth5201314's banner library 1.x (com.youth.banner, not served by
 * any registry): the page animations the code names. BackgroundToForeground grows the incoming
 * page from behind the leaving one.
 */
package com.youth.bannerv1;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> BackgroundToForeground =
            BackgroundToForegroundTransformer.class;

    public static class BackgroundToForegroundTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            float scale = position < 0 ? Math.max(0.5f, 1f + position) : 1f;
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
