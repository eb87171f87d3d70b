// Stand-in for PictureSelector v3 (com.luck.picture.lib), a library no registry here serves.
package com.luck.picture.lib.config;

public final class SelectMimeType {

    public static final int TYPE_IMAGE = 1;

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
