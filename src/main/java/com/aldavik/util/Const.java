package com.aldavik.util;

/**
 * Constants of the older search screens.
 */
public class Const {

    /**
     * Host of the trademark data API (producthold/searchtwo, producthold/search,
     * producthold/searchsqrlist, producthold/searchsqrtmlist, pc/v1/product/search).
     */
    public static final String APIHost = "http://api.trademark.example/";
}
