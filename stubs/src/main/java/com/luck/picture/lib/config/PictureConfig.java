// Stand-in for PictureSelector v3 (com.luck.picture.lib), a library no registry here serves.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** Request code the app uses for picker results. */
    public static final int CHOOSE_REQUEST = 188;
}
