// Stand-in for PictureSelector v2's PictureMimeType (com.luck.picture.lib.config), a library no
// registry here serves.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return SelectMimeType.TYPE_IMAGE;
    }
}
