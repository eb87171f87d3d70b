/*
 * Stands in for BannerConfig of youth5201314's banner library 1.x (com.youth.banner, not served by
 * any registry): the indicator styles the code names.
 */
package com.youth.bannerv1;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
}
