/*
 * Stands in for listener.OnBannerListener of youth5201314's banner library 1.x (com.youth.banner,
 * not served by any registry): a tap on a banner page, by its position.
 */
package com.youth.bannerv1.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
